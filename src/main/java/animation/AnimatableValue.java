/*
 * Contract for animated properties: create an animation, list keyframes, report whether static.
 */
package animation;

import animator.KeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
    KeyframeAnimation createValue();

    List getKeyframes();

    boolean isStatic();
}
