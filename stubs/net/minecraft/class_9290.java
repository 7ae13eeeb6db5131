// Stand-in for Minecraft's LoreComponent (intermediary class_9290).
package net.minecraft;

import java.util.List;

public record class_9290(List<class_2561> lines) {
}
