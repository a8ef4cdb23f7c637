/*
 * Simulates one confetti piece as a spinning square that sinks slowly through air, rises and
 * jitters in water, and comes to rest on solid ground. Once it has landed, it is kicked back up
 * when a player comes near. Each method_3070 call advances age, fade, motion, the landed flag,
 * spin and the kick cooldown. method_3074 reads the interpolated position and the spin angles to
 * emit a quad facing both ways. Factory creates each piece with the shared sprite provider.
 */
package net.torvitia.salva_lib.particle;

import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class ConfettiPopperParticle extends class_4003 {
    /**
     * A random vertical lift of 0.001 plus a random value divided by 100, added only while
     * field_3845 is set, so resting pieces sit at slightly different heights.
     */
    private final float groundOffset;
    /**
     * Set on touching ground and cleared when the ground disappears or a kick happens; while set,
     * gravity, movement and spin all stop.
     */
    private boolean hasLanded = false;
    /**
     * Calls remaining before another kick can happen; each kick sets it to 12.
     */
    private int kickCooldown = 0;

    /**
     * Angles are in degrees, and the mod fields are added to them on each call while the piece is
     * airborne.
     */
    private float rotX, rotY, rotZ;
    private float rotXmod, rotYmod, rotZmod;

    public ConfettiPopperParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        // Scales gravity in method_3070: 0.04 × 0.09 = 0.0036 is subtracted from vertical speed
        // per call.
        this.field_3844 = 0.09f;
        // Lifetime checked against the age counter field_3866; the piece fades over the last 30
        // calls and is removed after 1200.
        this.field_3847 = 1200;
        this.field_3841 = 1.0f;
        this.field_17867 = 0.055F;
        this.method_18141(spriteProvider.method_18139(world.field_9229));
        this.groundOffset = world.field_9229.method_43057() / 100F + 0.001f;

        this.rotX = world.field_9229.method_43057() * 360f;
        this.rotY = world.field_9229.method_43057() * 360f;
        this.rotZ = world.field_9229.method_43057() * 360f;

        float spinSpeed = 2.0f;
        // Random values are shifted by 0.5 so spin direction can be either sign, then scaled by
        // spinSpeed.
        this.rotXmod = (world.field_9229.method_43057() - 0.5f) * spinSpeed;
        this.rotYmod = (world.field_9229.method_43057() - 0.5f) * spinSpeed;
        this.rotZmod = (world.field_9229.method_43057() - 0.5f) * spinSpeed;
    }

    @Override
    public void method_3074(class_4588 vc, class_4184 camera, float tickDelta) {
        class_243 camPos = camera.method_19326();
        // Interpolates from the previous position (field_3858 and its siblings) to the current one
        // by tickDelta, then subtracts the camera position so the vertices are camera-relative.
        float x = (float)(class_3532.method_16436(tickDelta, this.field_3858, this.field_3874) - camPos.field_1352);
        float y = (float)(class_3532.method_16436(tickDelta, this.field_3838, this.field_3854) - camPos.field_1351);
        float z = (float)(class_3532.method_16436(tickDelta, this.field_3856, this.field_3871) - camPos.field_1350);
        float scale = this.method_18132(tickDelta);

        // A square of side 2 in the XY plane, scaled by method_18132 and then rotated; it does not
        // face the camera, so its orientation comes only from the angles.
        Vector3f[] corners = {
                new Vector3f(-1, -1, 0),
                new Vector3f(-1,  1, 0),
                new Vector3f( 1,  1, 0),
                new Vector3f( 1, -1, 0)
        };

        Quaternionf rotation = new Quaternionf()
                .rotateXYZ((float) Math.toRadians(rotX), (float) Math.toRadians(rotY), (float) Math.toRadians(rotZ));

        for (Vector3f corner : corners) {
            corner.mul(scale).rotate(rotation);
            corner.add(x, y + (this.field_3845 ? groundOffset : 0f), z);
        }

        int light = this.method_3068(tickDelta);
        float u0 = this.method_18133();
        float u1 = this.method_18134();
        float v0 = this.method_18135();
        float v1 = this.method_18136();

        vertex(vc, corners[0], u1, v1, light);
        vertex(vc, corners[1], u1, v0, light);
        vertex(vc, corners[2], u0, v0, light);
        vertex(vc, corners[3], u0, v1, light);

        // Repeats the corners in reverse winding so the quad also has a face pointing the other
        // way.
        vertex(vc, corners[3], u0, v1, light);
        vertex(vc, corners[2], u0, v0, light);
        vertex(vc, corners[1], u1, v0, light);
        vertex(vc, corners[0], u1, v1, light);
    }

    private void vertex(class_4588 vc, Vector3f pos, float u, float v, int light) {
        vc.method_22912(pos.x, pos.y, pos.z)
                .method_22913(u, v)
                .method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841)
                .method_22916(light)
                .method_1344();
    }

    @Override
    public void method_3070() {
        // The previous position is saved before any movement, so rendering interpolates across
        // this call's motion.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        // Post-increment compares the old age, so removal happens once age has reached field_3847.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }

        if (this.field_3866 > this.field_3847 - 30) {
            // Alpha falls linearly over the last 30 calls, e.g. age 1185 of 1200 gives 15/30 =
            // 0.5.
            this.field_3841 = Math.max(0.0F, (this.field_3847 - this.field_3866) / 30.0F);
        }

        class_2338 pos = class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871);
        boolean inWater = this.field_3851.method_8316(pos).method_15767(class_3486.field_15517);

        if (inWater) {
            // In water, vertical speed rises by 0.01 per call up to 0.05, so pieces float upward.
            // On about one call in five, each horizontal speed also shifts by up to ±0.005.
            this.field_3869 += 0.01;
            if (this.field_3869 > 0.05) this.field_3869 = 0.05;

            if (field_3851.field_9229.method_43057() < 0.2f) {
                this.field_3852 += (field_3851.field_9229.method_43057() - 0.5f) * 0.01;
                this.field_3850 += (field_3851.field_9229.method_43057() - 0.5f) * 0.01;
            }
        } else if (!this.hasLanded) {
            this.field_3869 -= 0.04 * this.field_3844;
        }

        if (!this.hasLanded) {
            // Moves first and then damps all three speeds by 4% each call.
            this.method_3069(this.field_3852, this.field_3869, this.field_3850);
            this.field_3852 *= 0.96;
            this.field_3869 *= 0.96;
            this.field_3850 *= 0.96;
        }

        // Probes 0.05 below the piece. Ground means a block whose top passes method_26212, or,
        // when the piece is not in water, water below, so pieces rest on the water surface.
        class_2338 groundPos = class_2338.method_49637(this.field_3874, this.field_3854 - 0.05, this.field_3871);
        boolean isGround = this.field_3851.method_8320(groundPos).method_26212(this.field_3851, groundPos) || (!inWater && this.field_3851.method_8316(groundPos).method_15767(class_3486.field_15517));

        if (isGround) {
            if (!this.hasLanded) {
                // Runs once per landing: horizontal speed drops to 10%, vertical speed to zero,
                // and field_3845 enables groundOffset.
                this.field_3845 = true;
                this.field_3852 *= 0.1;
                this.field_3869 = 0;
                this.field_3850 *= 0.1;
                this.hasLanded = true;
            }
        } else {
            // With no ground below, the piece falls again on later calls.
            this.hasLanded = false;
            this.field_3845 = false;
        }

        if (!hasLanded) {
            rotX += rotXmod;
            rotY += rotYmod;
            rotZ += rotZmod;
        }

        if (kickCooldown > 0) {
            kickCooldown--;
        }

        if (hasLanded && kickCooldown == 0) {
            field_3851.method_18456().forEach(player -> {
                double dx = player.method_23317() - this.field_3874;
                double dz = player.method_23321() - this.field_3871;
                double dy = player.method_23318() - this.field_3854;

                double horizontalDistSq = dx * dx + dz * dz;
                double kickRadius = 0.85;

                // A player counts as near when within 0.85 horizontally and 0.75 vertically; kick
                // strength falls linearly to zero at the radius edge.
                if (horizontalDistSq < kickRadius * kickRadius && Math.abs(dy) < 0.75) {
                    double dist = Math.sqrt(horizontalDistSq);
                    double strengthFactor = 1.0 - (dist / kickRadius);
                    double force = 1.2;

                    // Pushes opposite to the player's offset. For example, dx=0.4 and dz=0 gives a
                    // factor of 1−0.4/0.85 ≈ 0.53, so x speed ≈ −0.25 and y speed ≈ 0.13. When
                    // several players are in range, each one overwrites these values, so the last
                    // in list order decides.
                    this.field_3852 = -dx * force * strengthFactor;
                    this.field_3850 = -dz * force * strengthFactor;
                    this.field_3869 = 0.25 * strengthFactor;

                    this.hasLanded = false;
                    this.field_3845 = false;
                    this.kickCooldown = 12;

                    // After a kick, spin rates are drawn from a range twice as wide as in the
                    // constructor (×4 instead of ×2), using field_3840 rather than the world's
                    // random.
                    rotXmod = (field_3840.method_43057() - 0.5f) * 4.0f;
                    rotYmod = (field_3840.method_43057() - 0.5f) * 4.0f;
                    rotZmod = (field_3840.method_43057() - 0.5f) * 4.0f;
                }
            });
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        /**
         * Shared by every piece this factory creates; each piece calls method_18139 on it with the
         * world's random inside its constructor.
         */
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new ConfettiPopperParticle(world, x, y, z, velocityX, velocityY, velocityZ, spriteProvider);
        }
    }
}
