// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): the main hand is the inventory's first slot;
// the world and position that the game keeps on Entity (class_1297) are kept here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    private final class_1661 inventory = new class_1661();
    private class_1799 offHand = class_1799.field_8037;
    private boolean sneaking;
    public final List<class_1799> droppedItems = new ArrayList<>();
    public class_1937 world;
    private double x;
    private double y;
    private double z;

    public class_1937 method_37908() {
        return world;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.field_7547.get(0) : offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            inventory.field_7547.set(0, stack);
        } else {
            offHand = stack;
        }
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * Records the stack without spawning an item entity and ignores retainOwnership; the game
     * spawns one in the world.
     */
    public void method_7328(class_1799 stack, boolean retainOwnership) {
        droppedItems.add(stack);
    }
}
