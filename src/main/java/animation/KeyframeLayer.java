/*
 * Groups a layer delegate with eight animatable properties in public final fields, set once by the
 * constructor; only resolved can change later. As a ContentFactory it produces no render content,
 * since createContent returns null for every input.
 */
package animation;

import content.LayerDelegate;
import content.RenderContent;

import layer.LayerView;

import model.ContentFactory;

import render.RenderContext;
import render.RenderModel;

public final class KeyframeLayer implements ContentFactory {
    public final AnimatableValue value;
    public final KeyframeFactory startKeyframe;
    public final PathAnimation endKeyframe;
    public final KeyframeFactory pathValue;
    public final PathAnimation rotation;
    public final PathAnimation scale;
    public final PathAnimation opacity;
    public final PathAnimation position;
    public final LayerDelegate context;

    public boolean resolved = false;

    public KeyframeLayer() {
        // Every field is null here, so readers of an instance built this way must handle null
        // properties.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments arrive in a different order from the field declarations: the delegate comes first,
     * and the last argument is stored as position.
     */
    public KeyframeLayer(LayerDelegate delegate, AnimatableValue value, KeyframeFactory startKeyframe, PathAnimation endKeyframe, KeyframeFactory pathValue, PathAnimation rotation, PathAnimation scale, PathAnimation opacity, PathAnimation pathAnimation) {
        this.context = delegate;
        this.value = value;
        this.startKeyframe = startKeyframe;
        this.endKeyframe = endKeyframe;
        this.pathValue = pathValue;
        this.rotation = rotation;
        this.scale = scale;
        this.opacity = opacity;
        this.position = pathAnimation;
    }

    @Override
    public final RenderContent createContent(RenderContext context, RenderModel model, LayerView view) {
        return null;
    }
}
