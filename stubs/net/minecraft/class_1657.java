// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): the main hand is the inventory's first slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    private final class_1661 inventory = new class_1661();
    private class_1799 offHand = class_1799.field_8037;
    private boolean sneaking;
    public final List<class_1799> droppedItems = new ArrayList<>();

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

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        droppedItems.add(stack);
    }
}
