/*
 * Registers a Boolean value type under the id wall_note:signed, encoded with Codec.BOOL and
 * class_9135.field_48547; WallNoteItem reads and writes it to mark a stack as signed.
 */
package org.dalmerio.wall_note.component;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModComponents {
	public static final class_9331<Boolean> SIGNED = class_2378.method_10230(
		class_7923.field_49658,
		class_2960.method_60655("wall_note", "signed"),
		class_9331.<Boolean>method_57873()
			.method_57881(Codec.BOOL)
			.method_57882(class_9135.field_48547)
			.method_57880()
	);

	public static void initialize() {
		// Loading this class registers the components above
	}
}
