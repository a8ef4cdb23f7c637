// Stand-in for the game: a particle.
package net.minecraft;

public abstract class class_703 {
    public final class_638 field_3851;
    public final Random field_3840;
    public double field_3874, field_3854, field_3871;
    public double field_3858, field_3838, field_3856;
    public double field_3852, field_3869, field_3850;
    public boolean field_3845;
    public float field_3844;
    public int field_3847, field_3866;
    public float field_3841 = 1, field_3861 = 1, field_3842 = 1, field_3859 = 1;
    public boolean dead;

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.field_3851 = world;
        this.field_3840 = new Random(world.field_9229.nextLong());
        this.field_3858 = this.field_3874 = x;
        this.field_3838 = this.field_3854 = y;
        this.field_3856 = this.field_3871 = z;
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    public abstract void method_3070();

    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);

    public abstract class_3999 method_18122();

    public void method_3085() {
        dead = true;
    }

    /**
     * Adds the offset with no block collision, unlike the game.
     */
    public void method_3069(double dx, double dy, double dz) {
        field_3874 += dx;
        field_3854 += dy;
        field_3871 += dz;
    }

    /** Packed light: full block and sky light. */
    public int method_3068(float tickDelta) {
        // Ignores position, unlike the game, which reads the light at the particle's block.
        return 0xF000F0;
    }
}
