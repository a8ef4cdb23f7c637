// Stand-in for the game: the fluid at a position; tag is null where there is none.
package net.minecraft;

public record FluidState(class_3486 tag) {
    public boolean method_15767(class_3486 tag) {
        return this.tag == tag;
    }
}
