// Stand-in for the game: a textured billboard particle.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    public float field_17867;
    private Sprite sprite;

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public float method_18132(float tickDelta) {
        return field_17867;
    }

    public void method_18141(Sprite sprite) {
        this.sprite = sprite;
    }

    public float method_18133() {
        return sprite.minU();
    }

    public float method_18134() {
        return sprite.maxU();
    }

    public float method_18135() {
        return sprite.minV();
    }

    public float method_18136() {
        return sprite.maxV();
    }
}
