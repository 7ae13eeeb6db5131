// Stand-in for Minecraft's RegistryWrapper and RegistryWrapper.WrapperLookup (intermediary class_7225, class_7225.class_7874).
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
