// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f dest, float progress, Keyframe[] keyframes, int from, int to, float scale);
    }

    public static class Targets {
        public static final Target f_232250_ = ModelPart::offsetPos;
        public static final Target f_232251_ = ModelPart::offsetRotation;
    }

    /**
     * Only one interpolation is defined here, where the game also has a Catmull-Rom one.
     */
    public static class Interpolations {
        public static final Interpolation f_232230_ = (dest, progress, keyframes, from, to, scale) ->
                keyframes[from].target().lerp(keyframes[to].target(), progress, dest).mul(scale);
    }
}
