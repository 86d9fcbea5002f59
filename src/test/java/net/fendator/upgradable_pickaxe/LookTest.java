/*
 * Tests what the player sees of the pickaxe: the attack modifiers at a stage, the item model and
 * texture chosen for each stage, and the glow block cube drawn over an ore. Models and textures
 * come from the pack's JSON and PNG files, read straight from the classpath under the mod's assets
 * folder. Model choice mirrors the override rule rather than calling the renderer.
 */
package net.fendator.upgradable_pickaxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.common.collect.Multimap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fendator.upgradable_pickaxe.entity.custom.glow_block.GlowBlockEntity;
import net.fendator.upgradable_pickaxe.entity.custom.glow_block.GlowBlockModel;
import net.fendator.upgradable_pickaxe.item.ModItems;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class LookTest {

    @Test
    void attackFollowsTheStageInTheMainHandAndNoTableEnchants() {
        Game game = new Game();
        ItemStack pickaxe = game.pickaxe(3);
        Multimap<Attribute, AttributeModifier> modifiers = pickaxe.m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, pickaxe);
        // Only the first modifier of each attribute is read, so a missing one throws here instead
        // of failing an assertion.
        assertEquals(4.0D, modifiers.get(Attributes.f_22281_).iterator().next().m_22218_());
        // The tolerance covers rounding in the double value.
        assertEquals(-2.8D, modifiers.get(Attributes.f_22283_).iterator().next().m_22218_(), 1e-6);
        assertTrue(pickaxe.m_41720_().getAttributeModifiers(EquipmentSlot.OFFHAND, pickaxe).isEmpty());
        // These two checks cover the no-table-enchants part of the test's name, and the offhand
        // check above covers main-hand-only.
        assertFalse(pickaxe.m_41720_().m_8120_(pickaxe));
        assertEquals(0, pickaxe.m_41720_().m_6473_());
    }

    @Test
    void eachStageHasItsOwnModelAndTexture() throws IOException {
        Game game = new Game();
        JsonObject model = json("models/item/pickaxe.json");
        for (int stage = 0; stage <= 6; stage++) {
            // The stage property is read with no level, as for an item outside the world.
            float value = ItemProperties.m_117829_(ModItems.PICKAXE.get(), new ResourceLocation("stage")).m_141951_(game.pickaxe(stage), null, game.player, 0);
            String picked = "upgradable_pickaxe:item/pickaxe";
            // As in the game, the last override whose stage is at most the value wins, so the
            // overrides must be in rising order. If none matches, the base model stays.
            for (JsonElement override : model.getAsJsonArray("overrides")) {
                if (override.getAsJsonObject().getAsJsonObject("predicate").get("stage").getAsFloat() <= value) {
                    picked = override.getAsJsonObject().get("model").getAsString();
                }
            }
            assertEquals(stage == 0 ? "upgradable_pickaxe:item/pickaxe" : "upgradable_pickaxe:item/pickaxe_" + stage, picked);
            // The namespace and the item/ prefix are cut off, so upgradable_pickaxe:item/pickaxe_3
            // becomes pickaxe_3.json.
            String texture = json("models/item/" + picked.substring(picked.indexOf('/') + 1) + ".json")
                    .getAsJsonObject("textures").get("layer0").getAsString();
            // Even stage 0's base model must use pickaxe_0 as its texture.
            assertEquals("upgradable_pickaxe:item/pickaxe_" + stage, texture);
            // getResourceAsStream returns null for a missing file, so this checks that the PNG
            // exists.
            assertNotNull(resource("textures/item/pickaxe_" + stage + ".png"));
        }
    }

    @Test
    void theGlowBlockIsDrawnOverItsOreWithItsTexture() throws IOException {
        Game game = new Game();
        game.pickaxe(4);
        game.set(new BlockPos(3, 62, -2), Blocks.f_50089_);
        // The player's f_19797_ is set to 9 before the single tick, the state in which this test
        // expects the glow blocks to be in place.
        game.player.f_19797_ = 9;
        game.tick();
        MultiBufferSource.BufferSource buffers = Game.MINECRAFT.m_91269_().m_110104_();
        // Vertices from earlier frames are cleared so only the frame drawn by hud counts.
        buffers.vertices.clear();
        game.hud();
        List<Vector3f> vertices = buffers.vertices.entrySet().stream()
                .filter(entry -> entry.getKey().texture().equals(new ResourceLocation("upgradable_pickaxe", "textures/entity/glow_block.png")))
                .map(entry -> entry.getValue()).flatMap(Collection::stream).toList();
        // Each glow block is one cube of 6 faces with 4 vertices each, 24 in all.
        assertEquals(24 * game.entities(GlowBlockEntity.class).size(), vertices.size());
        // The smallest and largest vertex corners are (3, 62, -2) and (4, 63, -1), exactly the
        // ore's block cell.
        assertEquals(new Vector3f(3, 62, -2), vertices.stream().reduce(new Vector3f(Float.MAX_VALUE), (a, b) -> a.min(b, new Vector3f())));
        assertEquals(new Vector3f(4, 63, -1), vertices.stream().reduce(new Vector3f(-Float.MAX_VALUE), (a, b) -> a.max(b, new Vector3f())));
        try (InputStream texture = resource("textures/entity/glow_block.png")) {
            var image = ImageIO.read(texture);
            var layer = GlowBlockModel.createBodyLayer();
            // The PNG's size must match the size the model's layer declares.
            assertEquals(List.of(layer.texWidth, layer.texHeight), List.of(image.getWidth(), image.getHeight()));
        }
    }

    private static InputStream resource(String path) {
        // The leading slash makes the path start at the classpath root.
        return LookTest.class.getResourceAsStream("/assets/upgradable_pickaxe/" + path);
    }

    private static JsonObject json(String path) throws IOException {
        try (InputStream in = resource(path)) {
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }
}
