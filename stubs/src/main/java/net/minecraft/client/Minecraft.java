// Stand-in for Minecraft 1.20.1 with Forge 47: the client. Making it loads the mods, their model layers, renderers and
// English text, as the game's start does.
package net.minecraft.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.locale.Language;
import net.minecraft.server.Bootstrap;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    private static Minecraft instance;

    public final Font f_91062_ = new Font();
    public final Options f_91066_ = new Options();
    public final Gui f_91065_ = new Gui(this);
    public final GameRenderer f_91063_ = new GameRenderer(this);
    public LocalPlayer f_91074_;
    /**
     * Fixed at 854 by 480 with scale 2, so GUI sizes are 427 by 240; the game takes them from the
     * display.
     */
    private final Window window = new Window(854, 480, 2.0D);
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final ProfilerFiller profiler = () -> { };
    private final EntityRenderDispatcher entityRenderDispatcher;

    public Minecraft() {
        instance = this;
        Bootstrap.m_135870_();
        List<String> modIds = ModLoader.loadMods(Dist.CLIENT);
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        ModLoader.postEvent(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        entityRenderDispatcher = new EntityRenderDispatcher(new EntityModelSet(layers));
        Language.m_128114_(Language.loadFrom(modIds));
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    public ProfilerFiller m_91307_() {
        return profiler;
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }
}
