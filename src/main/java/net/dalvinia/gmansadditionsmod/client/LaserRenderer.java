/*
 * Client-side renderer for a single textured beam, driven by static state shared between the
 * setter and the render hook. Callers set endpoints and colour through assignBeamTarget, which
 * arms the beam for two rendered frames; onLevelRender, at one stage per frame, eases from the
 * previous endpoints toward the new ones and draws a four-sided tube along the segment. Because
 * the state is static there is one beam at a time, and it disappears unless assignBeamTarget is
 * called again before the two frames run out.
 */
package net.dalvinia.gmansadditionsmod.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LaserRenderer {

    private static final ResourceLocation LASER_BEAM_TEX =
            ResourceLocation.fromNamespaceAndPath("gmansadditionsmod",
                    "textures/entity/demon_eye_voidstaff_laserbeam.png");

    /**
     * Vec3.f_82478_ is the "unset" value: assignBeamTarget treats a target equal to it as having
     * no previous position.
     */
    private static Vec3 prevStart = Vec3.f_82478_;
    private static Vec3 prevEnd = Vec3.f_82478_;
    private static Vec3 targetStart = Vec3.f_82478_;
    private static Vec3 targetEnd = Vec3.f_82478_;
    /**
     * Rises by 0.2 per drawn frame from 0 after each assignment, capped at 1.
     */
    private static float lerpFactor = 1.0f;

    /**
     * Reset to 2 on every assignment and decremented once per drawn frame; at 0 nothing is drawn.
     */
    public static int activeFramesRemaining = 0;
    /**
     * Packed 0xRRGGBB; alpha is fixed at 200 when drawing.
     */
    private static int activeColor = 0x541569;

    public static void assignBeamTarget(Vec3 start, Vec3 end, ItemStack staffStack) {
        int color = 0x541569;
        // When the stack passes both tag checks, its integer "Color" value replaces the default
        // 0x541569.
        if (staffStack.m_41782_() && staffStack.m_41783_().m_128441_("Color")) {
            color = staffStack.m_41783_().m_128451_("Color");
        }
        assignBeamTarget(start, end, color);
    }

    public static void assignBeamTarget(Vec3 start, Vec3 end, int color) {
        // The first call after the sentinel state starts easing from the new points themselves, so
        // no beam sweeps in from the unset value; later calls ease from the last target, not from
        // the partly interpolated position.
        prevStart = targetStart.equals(Vec3.f_82478_) ? start : targetStart;
        prevEnd = targetEnd.equals(Vec3.f_82478_) ? end : targetEnd;

        targetStart = start;
        targetEnd = end;
        activeColor = color;

        lerpFactor = 0.0f;
        activeFramesRemaining = 2;
    }

    @SubscribeEvent
    public static void onLevelRender(RenderLevelStageEvent event) {
        // Testing the stage first means the frame counter is consumed only in this one stage event
        // per frame rather than in every stage.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRIPWIRE_BLOCKS || activeFramesRemaining <= 0) return;

        Minecraft mc = Minecraft.m_91087_();
        // While m_91104_ is true, nothing is drawn and the counter is left untouched, so the beam
        // resumes afterwards.
        if (mc.m_91104_()) return;

        activeFramesRemaining--;

        // Trace after one assignment: first frame uses 0.2, second 0.4, then the counter reaches
        // 0; a new assignment each tick resets the factor to 0, so the beam keeps trailing
        // slightly behind its target.
        lerpFactor = Math.min(lerpFactor + 0.2F, 1.0f);
        Vec3 rawStart = prevStart.m_165921_(targetStart, lerpFactor);
        Vec3 end = prevEnd.m_165921_(targetEnd, lerpFactor);

        Camera camera = event.getCamera();
        Vec3 camRight = new Vec3(camera.m_252775_().x(), camera.m_252775_().y(), camera.m_252775_().z()).m_82490_(-1.0);
        Vec3 camUp = new Vec3(camera.m_253028_().x(), camera.m_253028_().y(), camera.m_253028_().z());

        // The start is shifted 1.0 along the negated right vector and 0.6 up, but length and
        // direction below still come from rawStart, so the drawn beam is the raw segment moved by
        // that offset.
        Vec3 visualStart = rawStart.m_82549_(camRight.m_82490_(1.0)).m_82549_(camUp.m_82490_(0.6));

        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();
        // The pose is translated by the start minus camera.m_90583_(), so the beam is positioned
        // relative to the camera.
        poseStack.m_85837_(visualStart.f_82479_ - camera.m_90583_().f_82479_,
                visualStart.f_82480_ - camera.m_90583_().f_82480_,
                visualStart.f_82481_ - camera.m_90583_().f_82481_);

        Vec3 dir = end.m_82546_(rawStart);
        float length = (float) dir.m_82553_();
        Vec3 norm = dir.m_82541_();
        // The two rotations, built from atan2(x, z) and asin(-y) of the unit direction, turn local
        // +Z onto the beam; a direction of (0, 0, 1) gives both angles 0 and no rotation.
        poseStack.m_252781_(Axis.f_252436_.m_252961_((float) Math.atan2(norm.f_82479_, norm.f_82481_)));
        poseStack.m_252781_(Axis.f_252529_.m_252961_((float) Math.asin(-norm.f_82480_)));

        MultiBufferSource.BufferSource bufferSource = mc.m_91269_().m_110104_();
        VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110460_(LASER_BEAM_TEX, true));

        // Scrolls the texture by 0.05 V per game tick, with partial ticks smoothing motion between
        // ticks.
        float vOffset = -((mc.f_91073_.m_46467_() + event.getPartialTick()) * 0.05F);
        // Example: 0x541569 unpacks to r = 84, g = 21, b = 105.
        int r = (activeColor >> 16) & 0xFF;
        int g = (activeColor >> 8) & 0xFF;
        int b = activeColor & 0xFF;

        // Render single-pass core beam
        drawCompleteBeam(poseStack, consumer, 0.15F,
                length, vOffset, r, g, b, 200);

        // Draws this render type's batch immediately, while the pose set up above is still on the
        // stack.
        bufferSource.m_109912_(RenderType.m_110460_(LASER_BEAM_TEX, true));
        poseStack.m_85849_();
    }

    private static void drawCompleteBeam(PoseStack matrix, VertexConsumer consumer, float r, float len,
                                         float vOff, int red, int green, int blue, int alpha) {
        PoseStack.Pose entry = matrix.m_85850_();
        Matrix4f pose = entry.m_252922_();
        Matrix3f normal = entry.m_252943_();

        // Corners of a square of half-width r around the beam axis; each step pairs a corner with
        // the next one, wrapping through % 4, to build one side face, giving four quads.
        float[][] corners = {{-r, r}, {r, r}, {r, -r}, {-r, -r}};
        for (int i = 0; i < 4; i++) {
            float x1 = corners[i][0], y1 = corners[i][1];
            float x2 = corners[(i + 1) % 4][0], y2 = corners[(i + 1) % 4][1];

            // Vertices go far end, near end, near end, far end, with V running from 1 down to 0
            // plus the scroll offset; every face uses the same up normal.
            addBeamVertex(pose, normal, consumer, x1, y1, len, u(0.0F), v(1.0F, vOff), red, green, blue, alpha);
            addBeamVertex(pose, normal, consumer, x1, y1, 0.0F, u(0.0F), v(0.0F, vOff), red, green, blue, alpha);
            addBeamVertex(pose, normal, consumer, x2, y2, 0.0F, u(1.0F), v(0.0F, vOff), red, green, blue, alpha);
            addBeamVertex(pose, normal, consumer, x2, y2, len, u(1.0F), v(1.0F, vOff), red, green, blue, alpha);
        }
    }

    /**
     * u returns its argument unchanged, and v adds the scroll offset to the base coordinate.
     */
    private static float u(float val) { return val; }
    private static float v(float base, float off) { return base + off; }

    private static void addBeamVertex(Matrix4f pose, Matrix3f normal, VertexConsumer c,
                                      float x, float y, float z, float u, float v, int r, int g, int b, int a) {
        c.m_252986_(pose, x, y, z).m_6122_(r, g, b, a).m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(normal, 0.0F, 1.0F, 0.0F).m_5752_();
    }
}
