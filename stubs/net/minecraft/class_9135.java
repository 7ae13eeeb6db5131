// Stand-in for Minecraft's PacketCodecs (intermediary class_9135).
package net.minecraft;

public interface class_9135 {
    class_9139<class_9129, String> field_48554 = class_9139.of(class_9129::writeString, class_9129::readString);
    class_9139<class_9129, Integer> field_48550 = class_9139.of(class_9129::writeVarInt, class_9129::readVarInt);
    class_9139<class_9129, Boolean> field_48547 = class_9139.of((buf, value) -> buf.writeByte(value ? 1 : 0), buf -> buf.readByte() != 0);
}
