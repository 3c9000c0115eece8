package app.navigation2;

/**
 * Holds one static final V.c_2 per route builder constant. Nothing here creates instances, and the
 * class is abstract.
 */
public abstract class ScreenRoutes {
    public static final V.c_2 bottomSheetScreen;
    public static final V.c_2 defaultScreen;
    public static final V.c_2 euroFestScreen;
    public static final V.c_2 favoritesScreen;
    public static final V.c_2 screen0Helper;
    public static final V.c_2 screen1Helper;
    public static final V.c_2 screen2Helper;
    public static final V.c_2 screen3Helper;
    public static final V.c_2 screen4Helper;
    public static final V.c_2 screen5Helper;
    public static final V.c_2 screen6Helper;
    public static final V.c_2 screen7Helper;
    public static final V.c_2 screen8Helper;
    public static final V.c_2 screen9Helper;
    public static final V.c_2 screen10Helper;
    public static final V.c_2 screen11Helper;
    public static final V.c_2 screen12Helper;
    public static final V.c_2 screen13Helper;
    public static final V.c_2 screen14Helper;
    public static final V.c_2 screen15Helper;
    public static final V.c_2 screen16Helper;
    public static final V.c_2 screen17Helper;
    public static final V.c_2 screen18Helper;
    public static final V.c_2 screen19Helper;
    public static final V.c_2 screen20Helper;
    public static final V.c_2 screen21Helper;
    public static final V.c_2 screen22Helper;
    public static final V.c_2 screen23Helper;
    public static final V.c_2 screen24Helper;
    public static final V.c_2 screen25Helper;
    public static final V.c_2 screen26Helper;
    public static final V.c_2 screen27Helper;
    public static final V.c_2 screen28Helper;
    public static final V.c_2 screen29Helper;
    public static final V.c_2 webViewScreen;
    public static final V.c_2 matchWithArgsScreen;
    public static final V.c_2 promoScreen;
    public static final V.c_2 projectListScreen;
    public static final V.c_2 matchScreen;
    public static final V.c_2 homeScreen;
    public static final V.c_2 projectDetailScreen;
    public static final V.c_2 matchDetailScreen;
    public static final V.c_2 stageScreen;
    public static final V.c_2 settingsScreen;

    static {
        // Each final field must be assigned exactly once in this block. An omitted or repeated
        // assignment fails compilation. Reading RouteScreenBuilder and ScreenRegistry constants
        // here initializes those classes, if not already done, before ScreenRoutes finishes
        // initializing. Any of them that reads ScreenRoutes during its own initialization would
        // see nulls.
        RouteScreenBuilder builder = RouteScreenBuilder.SCREEN_0;
        // Naming rule kept throughout: screenNHelper always wraps RouteScreenBuilder.SCREEN_N.
        // Every wrapper gets false and a distinct integer, passed unchanged.
        screen0Helper = new V.c_2(builder, false, -1213669244);
        RouteScreenBuilder builder1 = RouteScreenBuilder.SCREEN_11;
        screen11Helper = new V.c_2(builder1, false, -49017939);
        RouteScreenBuilder SCREEN_22 = RouteScreenBuilder.SCREEN_22;
        screen22Helper = new V.c_2(SCREEN_22, false, -1706024180);
        // Registry-backed fields wrap the ScreenRegistry constant with the same name as the field.
        // For example, bottomSheetScreen wraps ScreenRegistry.bottomSheetScreen.
        ScreenRegistry screenBuilder = ScreenRegistry.bottomSheetScreen;
        bottomSheetScreen = new V.c_2(screenBuilder, false, -1180997628);
        ScreenRegistry screenBuilder2 = ScreenRegistry.matchWithArgsScreen;
        matchWithArgsScreen = new V.c_2(screenBuilder2, false, -1401120793);
        ScreenRegistry screenBuilder3 = ScreenRegistry.euroFestScreen;
        euroFestScreen = new V.c_2(screenBuilder3, false, 1236840262);
        ScreenRegistry screenBuilder4 = ScreenRegistry.favoritesScreen;
        favoritesScreen = new V.c_2(screenBuilder4, false, -420165979);
        ScreenRegistry screenBuilder5 = ScreenRegistry.promoScreen;
        promoScreen = new V.c_2(screenBuilder5, false, -1850838863);
        ScreenRegistry screenBuilder6 = ScreenRegistry.defaultScreen;
        defaultScreen = new V.c_2(screenBuilder6, false, 787122192);
        // Assignment order is not numeric. Helpers 0, 11 and 22 and five registry entries come
        // before helpers 1 to 10. Reordering only changes when each builder constant is first
        // read.
        RouteScreenBuilder builder2 = RouteScreenBuilder.SCREEN_1;
        screen1Helper = new V.c_2(builder2, false, -869884049);
        RouteScreenBuilder builder3 = RouteScreenBuilder.SCREEN_2;
        screen2Helper = new V.c_2(builder3, false, 1768077006);
        RouteScreenBuilder builder4 = RouteScreenBuilder.SCREEN_3;
        screen3Helper = new V.c_2(builder4, false, 1283633965);
        RouteScreenBuilder builder5 = RouteScreenBuilder.SCREEN_4;
        screen4Helper = new V.c_2(builder5, false, 111070765);
        RouteScreenBuilder builder6 = RouteScreenBuilder.SCREEN_5;
        screen5Helper = new V.c_2(builder6, false, -1545935476);
        RouteScreenBuilder builder7 = RouteScreenBuilder.SCREEN_6;
        screen6Helper = new V.c_2(builder7, false, 1092025579);
        RouteScreenBuilder builder8 = RouteScreenBuilder.SCREEN_7;
        screen7Helper = new V.c_2(builder8, false, -564980662);
        RouteScreenBuilder builder9 = RouteScreenBuilder.SCREEN_8;
        screen8Helper = new V.c_2(builder9, false, -373372276);
        RouteScreenBuilder builder10 = RouteScreenBuilder.SCREEN_9;
        screen9Helper = new V.c_2(builder10, false, 2072980393);
        RouteScreenBuilder builder11 = RouteScreenBuilder.SCREEN_10;
        screen10Helper = new V.c_2(builder11, false, 415974152);
        RouteScreenBuilder builder12 = RouteScreenBuilder.SCREEN_12;
        screen12Helper = new V.c_2(builder12, false, -1678424782);
        RouteScreenBuilder builder13 = RouteScreenBuilder.SCREEN_13;
        screen13Helper = new V.c_2(builder13, false, 959536273);
        RouteScreenBuilder builder14 = RouteScreenBuilder.SCREEN_14;
        screen14Helper = new V.c_2(builder14, false, -697469968);
        RouteScreenBuilder builder15 = RouteScreenBuilder.SCREEN_15;
        screen15Helper = new V.c_2(builder15, false, 1940491087);
        RouteScreenBuilder builder16 = RouteScreenBuilder.SCREEN_16;
        screen16Helper = new V.c_2(builder16, false, 283484846);
        RouteScreenBuilder builder17 = RouteScreenBuilder.SCREEN_17;
        screen17Helper = new V.c_2(builder17, false, -1373521395);
        RouteScreenBuilder builder18 = RouteScreenBuilder.SCREEN_18;
        screen18Helper = new V.c_2(builder18, false, 1264439660);
        RouteScreenBuilder builder19 = RouteScreenBuilder.SCREEN_19;
        screen19Helper = new V.c_2(builder19, false, -392566581);
        RouteScreenBuilder builder20 = RouteScreenBuilder.SCREEN_20;
        screen20Helper = new V.c_2(builder20, false, -2049572822);
        RouteScreenBuilder builder21 = RouteScreenBuilder.SCREEN_21;
        screen21Helper = new V.c_2(builder21, false, 588388233);
        // The local variable numbers lag the constants from here on. For example, builder22 holds
        // SCREEN_23. The field name, not the local name, tells which constant is wrapped.
        RouteScreenBuilder builder22 = RouteScreenBuilder.SCREEN_23;
        screen23Helper = new V.c_2(builder22, false, -1506010701);
        RouteScreenBuilder builder23 = RouteScreenBuilder.SCREEN_24;
        screen24Helper = new V.c_2(builder23, false, -2030378517);
        RouteScreenBuilder builder24 = RouteScreenBuilder.SCREEN_25;
        screen25Helper = new V.c_2(builder24, false, 607582538);
        RouteScreenBuilder builder25 = RouteScreenBuilder.SCREEN_26;
        screen26Helper = new V.c_2(builder25, false, 1131950354);
        RouteScreenBuilder builder26 = RouteScreenBuilder.SCREEN_27;
        screen27Helper = new V.c_2(builder26, false, -525055887);
        RouteScreenBuilder builder27 = RouteScreenBuilder.SCREEN_28;
        screen28Helper = new V.c_2(builder27, false, 2112905168);
        RouteScreenBuilder builder28 = RouteScreenBuilder.SCREEN_29;
        screen29Helper = new V.c_2(builder28, false, 455898927);
        // The remaining registry entries. Each pairs with the field of the same name declared
        // above.
        ScreenRegistry screenBuilder7 = ScreenRegistry.webViewScreen;
        webViewScreen = new V.c_2(screenBuilder7, false, -1201107314);
        ScreenRegistry screenBuilder8 = ScreenRegistry.projectListScreen;
        projectListScreen = new V.c_2(screenBuilder8, false, 1436853741);
        ScreenRegistry screenBuilder9 = ScreenRegistry.matchScreen;
        matchScreen = new V.c_2(screenBuilder9, false, -220152500);
        ScreenRegistry screenBuilder10 = ScreenRegistry.homeScreen;
        homeScreen = new V.c_2(screenBuilder10, false, -1877158741);
        ScreenRegistry screenBuilder11 = ScreenRegistry.projectDetailScreen;
        projectDetailScreen = new V.c_2(screenBuilder11, false, 760802314);
        ScreenRegistry screenBuilder12 = ScreenRegistry.matchDetailScreen;
        matchDetailScreen = new V.c_2(screenBuilder12, false, -1333596620);
        ScreenRegistry screenBuilder13 = ScreenRegistry.stageScreen;
        stageScreen = new V.c_2(screenBuilder13, false, 1304364435);
        ScreenRegistry screenBuilder14 = ScreenRegistry.settingsScreen;
        settingsScreen = new V.c_2(screenBuilder14, false, -352641806);
    }
}
