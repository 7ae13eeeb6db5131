/*
 * Carries a note's text and a hand value as the wall_note:sign_note payload. CODEC encodes the
 * text string first, then the hand as an integer mapped through the two lambdas.
 */
package org.dalmerio.wall_note.network;

import net.minecraft.class_1268;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SignNotePayload(String text, class_1268 hand) implements class_8710 {
    public static final class_8710.class_9154<SignNotePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("wall_note", "sign_note"));
    public static final class_9139<class_9129, SignNotePayload> CODEC = class_9139.method_56435(
            class_9135.field_48554,
            SignNotePayload::text,
            // Hand is sent as 0 for the main hand, 1 for the off hand
            class_9135.field_48550.method_56432(
                    id -> id == 0 ? class_1268.field_5808 : class_1268.field_5810,
                    h -> h == class_1268.field_5808 ? 0 : 1
            ),
            SignNotePayload::hand,
            SignNotePayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
