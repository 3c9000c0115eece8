/*
 * Packs many small zero-argument callbacks into one class: the integer kind picks a branch, and
 * first and second carry what that branch needs, cast to the expected type only when it runs. In
 * invoke, kinds 0 to 21 and 23 call perform for side effects and return Unit. Kinds 22 and 24 to
 * 28 build and return an object. Any other kind returns a copy of a Java class declaration. Inside
 * perform, kinds 0 to 21 drive view models, navigation and analytics, while kind 23 reaches the
 * final branch, which checks a runtime permission before running a callback.
 */
package app.search.screen

import android.content.Context
import android.os.Build
import app.ui.bonus.CurrencyState
import app.auth.registration.RegistrationAction
import app.auth.registration.RegistrationViewModel
import app.bespoke.BaseViewModel
import app.bonus.BonusesViewModel
import app.bonus.CancelFreespinAction
import app.collections.CollectionUtils
import app.collections.EmptyValues
import app.collections.ListFactory
import app.common.AnalyticsEvents
import loader.ComposableUtils
import app.focus.InputFocus
import gametile.GameTileActions
import app.games.GameItem
import app.games.GamesViewModel
import app.games.LoadSectionsCoroutine
import app.handlers.TournamentClickHandler
import app.home.ChangeLanguageCoroutine
import app.info.InfoPageHandler
import app.navigation2.ConfigParams
import app.navigation2.PromoDetailsRoute
import app.navigation2.PromoScreen
import app.navigation2.WebViewScreen
import app.profile.ProfileInfoInputs
import app.profile.contact.ProfileContactViewModel
import app.promo.PromoDetailsViewModel
import app.promo.PromoDetailsViewState
import recovery.RecoveryPasswordDataActions
import app.reflect.ReflectFunction
import app.reflect.RenderLambdas
import app.reflect.ResolutionFailure
import app.reflect.SignatureMapper
import app.reflect.annotations.EntryFormatter
import app.reflect.annotations.ModuleProvider
import app.reflect.builtins.BuiltInsSettings
import app.reflect.builtins.ClassMemberScope
import app.reflect.builtins.InterfaceDeclarationFactory
import app.reflect.builtins.RuntimeBuiltIns
import app.reflect.checks.DeclarationChecks
import app.reflect.declarations.ClassDeclaration
import app.reflect.declarations.ConstructorDeclaration
import app.reflect.declarations.Declaration
import app.reflect.declarations.DeclarationKind
import app.reflect.declarations.FunctionDeclaration
import app.reflect.declarations.ModifierKind
import app.reflect.impl.SyntheticClassDeclaration
import app.reflect.java.JavaClassDeclaration
import app.reflect.java.components.ParameterResolver
import app.reflect.java.components.ResolverComponents
import app.reflect.java.context.ResolveContext
import app.reflect.java.qualifiers.QualifierDefaults
import app.reflect.jvm.JvmDescriptors
import app.reflect.lookup.MissingClassTable
import app.reflect.names.MemberName
import app.reflect.storage.CacheStorage
import app.reflect.text.TextBuilders
import app.reflect.utils.DeclarationNames
import app.ui.list.AppScreens
import app.sessions.SessionsViewModel
import app.state.EditableState
import app.state.ReadableState
import app.tournament.card.TournamentCardData
import app.tournament.details.TournamentActions
import app.twofactor.TwoFactorViewModel
import app.ui.profile.ProfileViewModel
import com.pelrenor.data.network.retrofit.dto.response.Freespin
import com.pelrenor.data.network.retrofit.dto.response.InfoPage
import app.infopages.InfoPageOpenAction
import app.infopages.InfoPagesViewModel
import com.pelrenor.data.network.retrofit.dto.response.Language
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParamItem
import com.pelrenor.main.MainActivity
import com.pelrenor.ui.web.WebViewInitData
import com.pelrenor.uikit.views.modal.types.InfoModalData
import com.pelrenor.uikit.views.modal.types.TextModalData
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import kotlin.jvm.internal.Lambda
import permission.GrantedStatus
import permission.RuntimePermissionState
import tournament.TournamentStage
import tournaments.TournamentsPagingSource
import tournaments.TournamentsViewModel

/** Parameterless action whose behaviour is selected by [kind]; [first] and [second] are its inputs. */
class DeferredAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind 1 action, which closes the search screen and logs a back_to_lobby event with
     * source as the fourth argument. The order is first = source and second = viewModel, which is
     * the order perform casts them in.
     */
    constructor(viewModel: SearchViewModel, source: String) : this(1, source, viewModel)

    /**
     * Each branch casts first and second to the types it needs, so a kind paired with inputs of
     * other types throws ClassCastException when invoked, not when constructed.
     */
    override fun invoke(): Any? = when (kind) {
        // These kinds have no result of their own; their work lives in perform, and invoke returns
        // Unit.
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21 -> { perform(); Unit }
        // Runs no action and returns a new paging source for the view model and string, so the
        // caller uses the result directly.
        22 -> TournamentsPagingSource(first as TournamentsViewModel, second as String)
        // perform has no case for 23, so this kind runs perform's final branch, the permission
        // check.
        23 -> { perform(); Unit }
        // Finds the one constructor or function of the container whose mapped signature text
        // equals the stored signature, and throws ResolutionFailure unless exactly one member
        // matches.
        24 -> {
            val function = first as ReflectFunction
            val container = function.container
            val name = second as String
            val signature = function.signature
            val collection: Collection<*>
            val list: ArrayList<Any?>
            // The name "<init>" selects constructors; any other name is looked up as a function
            // identifier.
            if (name == "<init>") {
                collection = CollectionUtils.toList(container.constructors())
                list = ArrayList()
                for (item in collection) {
                    val constructor = item as ConstructorDeclaration
                    val jvmSignature: String
                    // Only a primary constructor of an inline class gets extra handling; every
                    // other constructor is compared using its mapped signature text unchanged.
                    if (constructor.isPrimary()) {
                        val owner = constructor.containingDeclaration
                        if (DeclarationChecks.isInlineClass(owner)) {
                            val mapped = SignatureMapper.mapSignature(constructor).signatureText()
                            // The mapped text must pass both checks, against "constructor-impl"
                            // and ")V"; otherwise the constructor is rejected with
                            // IllegalArgumentException before any comparison.
                            if (!kotlin.text.q_2.q(mapped, "constructor-impl", false)
                                || !kotlin.text.q_2.h(mapped, ")V", false)
                            ) {
                                throw IllegalArgumentException("Invalid signature of $constructor: $mapped")
                            }
                            val trimmed = kotlin.text.u_2.I("V", mapped)
                            val containing = constructor.containingDeclaration
                            val className = DeclarationNames.qualifiedNameOf(containing)!!
                            // The compared signature is the trimmed text followed by the
                            // descriptor built from the owning class's qualified name; the !!
                            // throws if the owner has no qualified name.
                            jvmSignature = trimmed + JvmDescriptors.forClassName(className.asString())
                        } else {
                            jvmSignature = SignatureMapper.mapSignature(constructor).signatureText()
                        }
                    } else {
                        jvmSignature = SignatureMapper.mapSignature(constructor).signatureText()
                    }
                    // A member matches only on exact string equality with the stored signature.
                    if (jvmSignature == signature) {
                        list.add(item)
                    }
                }
            } else {
                val memberName = MemberName.identifier(name)
                collection = container.functions(memberName)
                list = ArrayList()
                for (item in collection) {
                    if (SignatureMapper.mapSignature(item as FunctionDeclaration).signatureText() == signature) {
                        list.add(item)
                    }
                }
            }
            // Both zero matches and several matches fail here. For example, two functions whose
            // mapped texts are both equal to the signature give size 2 and throw.
            if (list.size != 1) {
                // Renders every examined candidate, not only the matches, one per line, so the
                // error shows what the container offered.
                val members = CollectionUtils.joinToText(collection, "\n", null, null, RenderLambdas.descriptorText, 30)
                val message = TextBuilders.concat("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                    .append(container)
                    .append(':')
                    .append(if (members.length == 0) " no members found" else "\n" + members)
                    .toString()
                throw ResolutionFailure(message)
            }
            // The size check above guarantees exactly one element here.
            CollectionUtils.single(list) as FunctionDeclaration
        }
        // Builds annotation text: '@', the class's canonical name, then the map entries formatted
        // by EntryFormatter, with ", " as separator and "(" and ")" as prefix and postfix.
        25 -> {
            val annotationClass = first as Class<*>
            val values = second as Map<*, *>
            val builder = StringBuilder()
            builder.append('@')
            builder.append(annotationClass.canonicalName)
            CollectionUtils.joinTo(values.entries, builder, ", ", "(", ")", EntryFormatter.instance, 48)
            builder.toString()
        }
        // Creates an abstract interface declaration named InterfaceDeclarationFactory.className.
        // It is placed in the declaration that the factory's containerFactory returns for its
        // module, and the module's root type is its only supertype.
        26 -> {
            val factory = first as InterfaceDeclarationFactory
            val containerFactory = factory.containerFactory
            val module = factory.module
            val owner = containerFactory.invoke(module) as Declaration
            val className = InterfaceDeclarationFactory.className
            val modifier = ModifierKind.ABSTRACT
            val declarationKind = DeclarationKind.INTERFACE
            val supertypes = ListFactory.listOf(module.typeProvider().rootType())
            val storage = second as CacheStorage
            val declaration = SyntheticClassDeclaration(owner, className, modifier, declarationKind, supertypes, storage)
            // The declaration is initialized before it is returned. This gives it a member scope
            // backed by the same storage it was built with, plus an empty set.
            declaration.initialize(ClassMemberScope(storage, declaration), EmptyValues.emptySet, null)
            declaration
        }
        // Creates built-ins settings for the built-ins module. They use the given storage and a
        // ModuleProvider that wraps builtIns.
        27 -> {
            val builtIns = first as RuntimeBuiltIns
            val builtInsModule = builtIns.builtInsModule
            val storage = second as CacheStorage
            val moduleProvider = ModuleProvider(builtIns, 2)
            BuiltInsSettings(builtInsModule, storage, moduleProvider)
        }
        // Looks up the class named InterfaceDeclarationFactory.qualifiedName in the settings
        // factory's module and returns its declared type.
        28 -> {
            val settings = first as BuiltInsSettings
            val module = settings.factory().module
            val qualifiedName = InterfaceDeclarationFactory.qualifiedName
            val storage = second as CacheStorage
            // module and lookupModule both come from settings.factory().module, so the search and
            // the MissingClassTable share one module and one storage.
            val lookupModule = settings.factory().module
            AppScreens.findClass(module, qualifiedName, MissingClassTable(storage, lookupModule)).declaredType()
        }
        else -> {
            // Any other kind rebuilds the Java class declaration with second as the last
            // constructor argument. It reuses the original owner and class model, but uses a new
            // context whose components are copied field by field.
            val declaration = first as JavaClassDeclaration
            val outerClass = second as ClassDeclaration
            val context = declaration.context
            val components = context.components as ResolverComponents
            val enhancementState = components.enhancementState
            val moduleResolver = components.moduleResolver
            val storage = components.storage
            val classFinder = components.classFinder
            val binaryClassFinder = components.binaryClassFinder
            val binaryResolver = components.binaryResolver
            val signaturePropagator = components.signaturePropagator
            val errorReporter = components.errorReporter
            val initializerEvaluator = components.initializerEvaluator
            val conversionResolver = components.conversionResolver
            val sourceFactory = components.sourceFactory
            val moduleClassResolver = components.moduleClassResolver
            val packagePartProvider = components.packagePartProvider
            val loopChecker = components.loopChecker
            val lookupTracker = components.lookupTracker
            val module = components.module
            val reflectionTypes = components.reflectionTypes
            val qualifierResolver = components.qualifierResolver
            val enhancement = components.enhancement
            val classesTracker = components.classesTracker
            val resolverSettings = components.settings
            val typeChecker = components.typeChecker
            // The constructor takes the fields in a different order than they are read above, with
            // enhancementState and moduleResolver last. Any added component must be placed where
            // the constructor expects it, not where it is read.
            val copy = ResolverComponents(
                storage, classFinder, binaryClassFinder, binaryResolver, signaturePropagator, errorReporter,
                initializerEvaluator, conversionResolver, sourceFactory, moduleClassResolver, packagePartProvider,
                loopChecker, lookupTracker, module, reflectionTypes, qualifierResolver, enhancement, classesTracker,
                resolverSettings, typeChecker, enhancementState, moduleResolver,
            )
            val parameterResolver = context.parameterResolver as ParameterResolver
            val qualifierDefaults = context.qualifierDefaults as QualifierDefaults
            // Only the components object is new; the parameter resolver and qualifier defaults are
            // shared with the original context.
            val newContext = ResolveContext(copy, parameterResolver, qualifierDefaults)
            val owner = declaration.containingDeclaration
            val classModel = declaration.classModel
            JavaClassDeclaration(newContext, owner, classModel, outerClass)
        }
    }

    /**
     * Runs the side-effect branch for kind. invoke calls it for kinds 0 to 21 and 23, and only the
     * permission branch can return early.
     */
    fun perform() {
        when (kind) {
            // Clears input focus, then closes the search screen and records the close event, in
            // that order.
            0 -> {
                InputFocus.clear(first as InputFocus)
                BaseViewModel.closeScreen(second as SearchViewModel, null, 7)
                AnalyticsEvents.trackEvent("search", "close", null, null, null, 124)
            }
            1 -> {
                BaseViewModel.closeScreen(second as SearchViewModel, null, 7)
                AnalyticsEvents.trackEvent("search", "back_to_lobby", null, first as String, null, 92)
            }
            2 -> {
                val vm = first as GamesViewModel
                // Starts loading sections in the view model's scope and applies the navigation
                // parameters right away, without waiting for the load to finish.
                AppScreens.launch(ComposableUtils.scopeOf(vm), null, null, LoadSectionsCoroutine(vm, null), 3)
                vm.applyNavigationParameters(second as ConfigParams)
            }
            3 -> {
                val id = (first as GameItem).game.id
                // A game with no id is passed on as -1, so selectGame always receives a Long.
                val gameId = id ?: -1L
                (second as GameTileActions).selectGame.invoke(gameId)
            }
            4 -> InfoPageOpenAction(first as InfoPage, second as InfoPagesViewModel).invoke()
            5 -> {
                val language = first as Language
                // Logs the selection first. The view model's language coroutine and the activity's
                // locale controller then both receive the same code and name.
                AnalyticsEvents.trackSelect("select_item", "select_language", language.code)
                // The context must resolve to a MainActivity; any other activity makes the cast
                // throw.
                val activity = AppScreens.findActivity(second as Context) as MainActivity
                val code = language.code
                val name = language.name
                val viewModel = activity.mainViewModel()
                AppScreens.launch(
                    ComposableUtils.scopeOf(viewModel), null, null,
                    ChangeLanguageCoroutine(code, name, viewModel, null), 3,
                )
                activity.localeController.setLanguage(activity, code, name)
            }
            6 -> {
                val item = first as PinCoinsExchangeParamItem
                val pinCoinsAmount = item.pinCoinsAmount
                // Items with no pin-coin amount do nothing and log nothing. Otherwise the amount
                // is converted with toInt, passed to the callback, and logged as text together
                // with the bonus amount.
                if (pinCoinsAmount != null) {
                    val function = second as (Int) -> Any?
                    val intValue = pinCoinsAmount.toInt()
                    function.invoke(intValue)
                    AnalyticsEvents.trackExchange("button_exchange", intValue.toString(), item.bonusAmount.toString())
                }
            }
            7 -> {
                // Logs the refusal, then starts the freespin cancellation in the bonuses view
                // model's scope.
                AnalyticsEvents.trackBonusEvent("bonuses", "reject_popup_refuse_button", null, null, null, null, null, 124)
                val viewModel = first as BonusesViewModel
                val freespin = second as Freespin
                AppScreens.launch(ComposableUtils.scopeOf(viewModel), null, null, CancelFreespinAction(viewModel, freespin, null), 3)
            }
            8 -> {
                val text = first as String
                // The callback runs only when the text holds at least one non-whitespace
                // character, so "" and "  " do nothing.
                if (!text.isBlank() && text.length > 0) {
                    (second as () -> Any?).invoke()
                }
            }
            // Runs both callbacks in order: first, then second.
            9 -> {
                (first as () -> Any?).invoke()
                (second as () -> Any?).invoke()
            }
            10 -> (first as ProfileContactViewModel).showModal(second as InfoModalData)
            11 -> {
                // Only empty text sets the flag to true; non-empty text leaves it as it was rather
                // than resetting it to false.
                if ((first as ProfileInfoInputs).text == "") {
                    (second as EditableState<Boolean>).value = true
                }
            }
            12 -> (first as ProfileViewModel).showModal(second as TextModalData)
            13 -> (first as SessionsViewModel).showModal(second as TextModalData)
            14 -> (first as TwoFactorViewModel).showModal(second as InfoModalData)
            15 -> {
                val viewModel = first as PromoDetailsViewModel
                // When opened externally, navigates to the promo route with project=all, passing
                // the promo details pattern and true; otherwise it just closes the screen. The
                // analytics event below is sent in both cases.
                if (viewModel.openedExternally) {
                    val route = PromoScreen.route
                    val pairs = arrayOf(Pair("project", "all"))
                    BaseViewModel.navigate(
                        viewModel, ComposableUtils.buildRoute(route.path, pairs),
                        PromoDetailsRoute.route.pattern, true, false, 24,
                    )
                } else {
                    BaseViewModel.closeScreen(viewModel, null, 7)
                }
                val state = second as ReadableState<*>
                // Each field is read through the nullable promo and category, so a missing promo
                // sends nulls to analytics instead of throwing.
                val title = (state.value as PromoDetailsViewState).promo?.category?.title
                val id = (state.value as PromoDetailsViewState).promo?.id
                val slug = (state.value as PromoDetailsViewState).promo?.category?.slug
                val active = (state.value as PromoDetailsViewState).promo?.active
                AnalyticsEvents.trackPromoEvent("promo_details", "back_to_lobby", active, id, title, null, slug, null, null, 416)
            }
            // Resends the code to the full phone number and logs the resend. Unlike kind 17, it
            // does not check whether the phone is valid.
            16 -> {
                (first as RecoveryPasswordDataActions).sendCode.invoke((second as PhoneValue).fullPhone())
                AnalyticsEvents.trackAuthEvent("sms_code_resend", null, 6)
            }
            17 -> {
                val phone = second as EditableState<*>
                // Sends the code only when the current phone value is valid; an invalid number
                // does nothing.
                if ((phone.value as PhoneValue).phoneValid()) {
                    (first as RecoveryPasswordDataActions).sendCode.invoke((phone.value as PhoneValue).fullPhone())
                }
            }
            // Sends BACK to the registration view model, then logs the analytics name of the
            // current currency state.
            18 -> {
                (first as RegistrationViewModel).onAction(RegistrationAction.BACK)
                AnalyticsEvents.trackRegistrationEvent(
                    "back_button", ((second as EditableState<*>).value as CurrencyState).analyticsName(),
                    null, null, null, null, 60,
                )
            }
            19 -> {
                val handler = first as TournamentClickHandler
                val card = second as TournamentCardData
                // Passes the card's id, name, type and link to the handler.
                handler.invoke(card.id, card.name, card.type, card.link)
            }
            20 -> (first as (TournamentStage) -> Any?).invoke(second as TournamentStage)
            21 -> {
                // A null current stage skips the openStage call.
                val stage = (first as EditableState<*>).value as TournamentStage?
                if (stage != null) {
                    (second as TournamentActions).openStage.invoke(stage.id)
                }
            }
            else -> {
                // Below API 29 the permission must be granted before the callback runs. If it is
                // not granted, the launcher requests it and the method returns without running the
                // callback. From API 29 on, the callback runs directly.
                if (Build.VERSION.SDK_INT < 29) {
                    val state = first as RuntimePermissionState
                    if (state.status.value !is GrantedStatus) {
                        // A missing launcher throws IllegalStateException rather than skipping the
                        // request.
                        state.launcher?.launch(state.permission)
                            ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
                        return
                    }
                }
                (second as () -> Any?).invoke()
            }
        }
    }
}
