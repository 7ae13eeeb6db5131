/*
 * Mod entry point: it initialises the mod's component, block entity, block, item and recipe
 * classes, registers three payload types, and handles the two client-to-server ones. A sign
 * request swaps one held blank WALL_NOTE for a written note made from the sent text. An image
 * request sets the URL on a WallNoteBlockEntity once position and permission checks pass. Last,
 * the three items are appended to creative tab field_41060.
 */
package org.dalmerio.wall_note;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_7706;

import org.dalmerio.wall_note.block.ModBlockEntities;
import org.dalmerio.wall_note.block.ModBlocks;
import org.dalmerio.wall_note.block.WallNoteBlockEntity;
import org.dalmerio.wall_note.component.ModComponents;
import org.dalmerio.wall_note.item.ModItems;
import org.dalmerio.wall_note.item.WallNoteItem;
import org.dalmerio.wall_note.network.OpenBlockScreenPayload;
import org.dalmerio.wall_note.network.SignNotePayload;
import org.dalmerio.wall_note.network.UpdateBlockImagePayload;
import org.dalmerio.wall_note.recipe.ModRecipes;

public class Wall_note implements ModInitializer {
	public static final String MOD_ID = "wall_note";

	@Override
	public void onInitialize() {
		ModComponents.initialize();
		// ModBlockEntities is loaded before ModBlocks here, which still works because its static
		// field reads ModBlocks.WALL_NOTE_BLOCK and so initialises ModBlocks first.
		ModBlockEntities.registerBlockEntities();
		ModBlocks.registerModBlocks();
		ModItems.registerModItems();
		ModRecipes.register();
		
		// Регистрируем payload
		PayloadTypeRegistry.playC2S().register(SignNotePayload.ID, SignNotePayload.CODEC);
		PayloadTypeRegistry.playC2S().register(UpdateBlockImagePayload.ID, UpdateBlockImagePayload.CODEC);
		PayloadTypeRegistry.playS2C().register(OpenBlockScreenPayload.ID, OpenBlockScreenPayload.CODEC);
		
		// Регистрируем обработчик для подписания листов
		ServerPlayNetworking.registerGlobalReceiver(SignNotePayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				var player = context.player();
				var stack = player.method_5998(payload.hand());
				
				// Nothing happens unless the stack in payload.hand() is a blank WALL_NOTE, so a
				// request naming an empty hand or another item is ignored.
				if (stack.method_7909() == ModItems.WALL_NOTE) {
					// Создаем записанный лист
					var writtenNote = WallNoteItem.createWrittenNote(payload.text());
					
					// Удаляем один чистый лист и добавляем записанный
					stack.method_7934(1);
					// method_7934(1) runs before this check. A stack of exactly one is then empty,
					// and the written note takes its place in the same hand. With a stack of 5,
					// four blanks stay, and the note goes to method_31548 via method_7394, falling
					// back to method_7328 when that returns false.
					if (stack.method_7960()) {
						player.method_6122(payload.hand(), writtenNote);
					} else {
						if (!player.method_31548().method_7394(writtenNote)) {
							player.method_7328(writtenNote, false);
						}
					}
				}
			});
		});
		
		// Регистрируем обработчик для обновления изображения в блоке
		ServerPlayNetworking.registerGlobalReceiver(UpdateBlockImagePayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				var player = context.player();
				var world = player.method_37908();
				var pos = payload.pos();
				var blockEntity = world.method_8321(pos);
				
				// Только игрок рядом с листом и с правом менять блок
				if (blockEntity instanceof WallNoteBlockEntity wallNote && world.method_8505(player, pos)
						&& player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) < 64.0) {
					// Reached only when pos holds a WallNoteBlockEntity, method_8505 allows the
					// player there, and method_5649 to the block centre (+0.5 on each axis) is
					// under 64.0. Otherwise the request is dropped without a reply.
					wallNote.setImageUrl(payload.imageUrl());
				}
			});
		});
		
		// Добавляем предметы в креативную вкладку
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
			content.method_45421(ModItems.WALL_NOTE);
			content.method_45421(ModItems.WALL_NOTE_WRITTEN);
			content.method_45421(ModItems.WALL_NOTE_BLOCK_ITEM);
		});
	}
}
