// Stand-in for Minecraft's SpecialCraftingRecipe (intermediary class_1852), with the erased signatures the game calls.
package net.minecraft;

public abstract class class_1852 {
    protected class_1852(class_7710 category) {
    }

    public abstract boolean method_8115(class_9695 input, class_1937 world);

    public abstract class_1799 method_8116(class_9695 input, class_7225.class_7874 registries);

    public abstract class_2371<class_1799> method_17704(class_9694 input);

    public abstract class_1865<? extends class_1852> method_8119();
}
