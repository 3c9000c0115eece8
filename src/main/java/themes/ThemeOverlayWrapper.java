package themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import i.f_2;

/**
 * Wraps a context in a themed context when the view attributes name a theme overlay.
 */
public abstract class ThemeOverlayWrapper {
    // android:theme and the app's own theme attribute
    public static final int[] themeAttrs = {android.R.attr.theme, 2130969678};
    // Attribute naming the theme overlay to apply
    public static final int[] styleAttrs = {2130969337};

    /**
     * Wraps the context with the theme overlay from the attributes, unless it is already applied.
     *
     * @param context      our context
     * @param attrs        the tag attributes
     * @param defStyleAttr default style attribute
     * @param defStyleRes  default style resource
     * @return either the new context, or the original
     */
    public static Context wrapWithStyle(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        final TypedArray styleArray = context.obtainStyledAttributes(attrs, ThemeOverlayWrapper.styleAttrs, defStyleAttr, defStyleRes);
        final int viewStyle = styleArray.getResourceId(0, 0);
        // Recycled right after the id is read and before the second lookup.
        styleArray.recycle();
        // Skips wrapping when the context is already an f_2 with this same style, so repeated
        // calls don't stack identical wrappers.
        final boolean sameStyle = (context instanceof f_2) && (((f_2) context).a == viewStyle);
        if (viewStyle != 0 && !sameStyle) {
            final f_2 wrapper = new f_2(viewStyle, context);

            // Apply the theme named by the view attributes, if any
            final TypedArray themeArray = context.obtainStyledAttributes(attrs, ThemeOverlayWrapper.themeAttrs);
            final int theme = themeArray.getResourceId(0, 0);
            final int appTheme = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // android:theme wins over the app attribute; e.g. theme 0 and appTheme X gives X.
            final int themeId = (theme != 0) ? theme : appTheme;
            if (themeId != 0) {
                // true lets the theme's values override any already in the wrapper.
                wrapper.getTheme().applyStyle(themeId, true);
            }

            return wrapper;
        } else {
            // Returned unchanged when no style is named or it is already applied.
            return context;
        }
    }
}
