// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.animation;

import java.util.*;
import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long accumulatedTime,
                               float scale, Vector3f cache) {
        float seconds = elapsedSeconds(definition, accumulatedTime);
        for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
            model.m_233393_(entry.getKey()).ifPresent(part -> entry.getValue().forEach(channel -> {
                Keyframe[] keyframes = channel.keyframes();
                int from = 0;
                for (int i = 0; i < keyframes.length; i++) {
                    if (keyframes[i].timestamp() <= seconds) from = i;
                }
                int to = Math.min(keyframes.length - 1, from + 1);
                Keyframe a = keyframes[from];
                Keyframe b = keyframes[to];
                float span = b.timestamp() - a.timestamp();
                float progress = span > 0.0F ? Math.max(0.0F, Math.min(1.0F, (seconds - a.timestamp()) / span)) : 0.0F;
                b.interpolation().apply(cache, progress, keyframes, from, to, scale);
                channel.target().apply(part, cache);
            }));
        }
    }

    private static float elapsedSeconds(AnimationDefinition definition, long accumulatedTime) {
        float seconds = (float) accumulatedTime / 1000.0F;
        return definition.looping() ? seconds % definition.lengthInSeconds() : seconds;
    }

    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f m_253186_(float x, float y, float z) {
        float toRad = (float) Math.PI / 180F;
        return new Vector3f(x * toRad, y * toRad, z * toRad);
    }
}
