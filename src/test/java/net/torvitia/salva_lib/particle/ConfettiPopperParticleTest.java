/*
 * Tests the confetti particle in Example's world: landing on stone and on water, rising in water,
 * being kicked by a nearby player, fading and dying, and the quad it draws. Each particle comes
 * from the factory with a fixed sprite and no starting velocity, and tests drive it by calling its
 * tick method directly.
 */
package net.torvitia.salva_lib.particle;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import net.torvitia.salva_lib.example.Example;
import org.junit.jupiter.api.Test;

class ConfettiPopperParticleTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh world and
     * players added in one test don't reach another.
     */
    private final class_638 world = Example.world();

    private class_703 confetti(double x, double y, double z) {
        return new ConfettiPopperParticle.Factory(random -> new Sprite(0.25f, 0.5f, 0.75f, 1))
                .method_3090(new class_2400(), world, x, y, z, 0, 0, 0);
    }

    /**
     * At most 200 ticks, then the assertion fails, so a particle that never lands cannot hang the
     * test.
     */
    private static class_703 landed(class_703 particle) {
        for (int i = 0; i < 200 && !particle.field_3845; i++) particle.method_3070();
        assertTrue(particle.field_3845);
        return particle;
    }

    @Test
    void landsAndRestsOnSolidGroundAndOnWaterFromAbove() {
        // Dropped from 1.5 over the stone at y 0, whose top is y 1; it must settle no more than
        // 0.05 above it.
        class_703 particle = landed(confetti(0.5, 1.5, 0.5));
        double y = particle.field_3854;
        assertTrue(y >= 1 && y < 1.05, "y " + y);
        for (int i = 0; i < 50; i++) particle.method_3070();
        // Exact equality: once resting, it must not drift at all.
        assertEquals(y, particle.field_3854);
        assertTrue(particle.field_3845);

        // At (5.5, 5.5) the pool's water fills y -1 up to 1, so the particle floats within the
        // same range as on stone.
        double onWater = landed(confetti(5.5, 1.5, 5.5)).field_3854;
        assertTrue(onWater >= 1 && onWater < 1.05, "y " + onWater);
    }

    @Test
    void risesInsideWaterNoFasterThanTheCap() {
        // Starts inside the water at y -0.9, and each of 15 ticks must move it up by a positive
        // amount no larger than 0.05.
        class_703 particle = confetti(5.5, -0.9, 5.5);
        for (int i = 0; i < 15; i++) {
            double before = particle.field_3854;
            particle.method_3070();
            double rise = particle.field_3854 - before;
            assertTrue(rise > 0 && rise <= 0.05 + 1e-9, "rise " + rise);
        }
    }

    @Test
    void playerInsideTheRadiusKicksItAwayOnceACooldown() {
        class_703 particle = landed(confetti(0.5, 1.5, 0.5));
        double y = particle.field_3854;
        // Two players out of reach, one 0.86 away on x and one 0.8 above, so one tick leaves it on
        // the ground.
        world.players.add(new Player(particle.field_3874 + 0.86, y, particle.field_3871));
        world.players.add(new Player(particle.field_3874, y + 0.8, particle.field_3871));
        particle.method_3070();
        assertTrue(particle.field_3845);

        // A player 0.3 away on x kicks it: it leaves the ground moving away from the player,
        // toward negative x, and upward.
        world.players.add(new Player(particle.field_3874 + 0.3, y, particle.field_3871));
        particle.method_3070();
        assertFalse(particle.field_3845);
        assertTrue(particle.field_3852 < 0 && particle.field_3869 > 0);

        // Put it back on the ground: it lands again but stays put until 12 ticks after the kick.
        particle.field_3852 = particle.field_3869 = particle.field_3850 = 0;
        particle.method_3070();
        assertTrue(particle.field_3845);
        for (int i = 0; i < 10; i++) particle.method_3070();
        assertTrue(particle.field_3845);
        particle.method_3070();
        assertFalse(particle.field_3845);
    }

    @Test
    void fadesOverTheLastThirtyTicksThenDies() {
        class_703 particle = confetti(0.5, 1.5, 0.5);
        // After 1185 ticks the fade value is 0.5, halfway through a fade from tick 1170 to 1200.
        for (int i = 0; i < 1185; i++) particle.method_3070();
        assertEquals(0.5f, particle.field_3841, 1e-6);
        for (int i = 1185; i < 1200; i++) particle.method_3070();
        // Still alive after 1200 ticks; the 1201st tick kills it.
        assertFalse(particle.dead);
        particle.method_3070();
        assertTrue(particle.dead);
    }

    @Test
    void drawsATwoSidedQuadWithTheSpriteCornersLiftedOnGround() {
        class_703 particle = landed(confetti(0.5, 1.5, 0.5));
        Example.Recorder recorder = new Example.Recorder();
        particle.method_3074(recorder, new class_4184(new class_243(0, 1, 0)), 1);

        List<float[]> v = recorder.vertices;
        assertEquals(8, v.size());
        // Expected UV for each corner, from the sprite bounds: U 0.25..0.5 and V 0.75..1.
        float[][] uvs = {{0.5f, 1}, {0.5f, 0.75f}, {0.25f, 0.75f}, {0.25f, 1}};
        double centreY = 0;
        for (int i = 0; i < 4; i++) {
            // Vertex i equals vertex 7 - i: the same quad is drawn again in reverse order.
            assertArrayEquals(v.get(i), v.get(7 - i));
            assertArrayEquals(uvs[i], new float[]{v.get(i)[3], v.get(i)[4]});
            centreY += v.get(i)[1] / 4;
        }
        // The test treats vertex positions as relative to the camera at y 1, so the particle's
        // relative height is y - 1, and the quad's centre must sit 0.001 to 0.0111 above it.
        double lift = centreY - (particle.field_3854 - 1);
        assertTrue(lift >= 0.001 && lift <= 0.0111, "lift " + lift);
    }
}
