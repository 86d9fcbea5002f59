/*
 * Declares the mod's entity types through a Forge DeferredRegister under the "upgradable_pickaxe"
 * namespace. The glow_block type is queued when the class loads. register must be given the mod
 * event bus so the registry event fills GLOW_BLOCK before anything calls GLOW_BLOCK.get().
 */
package net.fendator.upgradable_pickaxe.entity;

import net.fendator.upgradable_pickaxe.entity.custom.glow_block.GlowBlockEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {


    /**
     * Only holds suppliers until register attaches it to a bus; the entity types are created
     * later, during the registry event.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "upgradable_pickaxe");


    /**
     * The supplier runs lazily at registration, and GlowBlockEntity::new resolves to the
     * (EntityType, Level) constructor; the type is built in MobCategory.MISC with 0.96f by 0.96f
     * passed to m_20699_.
     */
    public static final RegistryObject<EntityType<GlowBlockEntity>> GLOW_BLOCK =
            ENTITY_TYPES.register("glow_block",
                    () -> EntityType.Builder.<GlowBlockEntity>m_20704_(GlowBlockEntity::new, MobCategory.MISC).m_20699_(0.96f, 0.96f).m_20702_(10).m_20717_(20).m_20712_("glow_block"));


    /**
     * Static method to register entities.
     *
     * @param bus The modding event bus
     */
    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }
}
