/*
 * Checks the mod's registrations on a fresh server and the client assets its renderers name. The
 * first test looks items and entity types up by the mod's ids, builds a grimfish to read two
 * starting values, and checks the three altar multiblocks, two game-rule defaults, a new player's
 * empty spawnpoint component, the abyss world and that resetDim alone is refused. The second
 * matches the creative tab against ITEMS. The third builds renderers from their registered
 * factories, opens every model, texture and animation file they name from the classpath, and
 * searches the animation text for the animations that are played.
 */
package de.tordavia.the_reckoning;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import de.tordavia.the_reckoning.client.renderer.DeathEntityRenderer;
import de.tordavia.the_reckoning.client.renderer.EscapeItemRenderer;
import de.tordavia.the_reckoning.client.renderer.GrimfishEntityRenderer;
import de.tordavia.the_reckoning.client.renderer.GrimfishItemRenderer;
import de.tordavia.the_reckoning.entity.GrimfishEntity;
import de.tordavia.the_reckoning.item.ModItems;

import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5617;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import vazkii.patchouli.api.PatchouliAPI;

class TheReckoningTest extends ServerTest {
    /**
     * The first test checks that each of these eight ids is registered, and the group test
     * requires the creative tab to hold exactly these.
     */
    private static final List<String> ITEMS = List.of("cursed_eye", "portal_shard", "stone_shard", "ruby_shard", "death_shard", "broken_rift", "grimfish", "deaths_grace");

    @Test
    void startRegistersItemsEntitiesMultiblocksRulesAndComponents() {
        assertTrue(FabricLoader.getInstance().isModLoaded("thereckoning"));
        // The id doubles as the failure message, so a missing registration names the item.
        for (String item : ITEMS) assertNotNull(class_7923.field_41178.method_10223(TheReckoning.id(item)), item);
        assertSame(TheReckoning.DEATH_ENTITY, class_7923.field_41177.method_10223(TheReckoning.id("death_entity")));
        // The registered type builds a new entity in the overworld; the cast fails if that type
        // makes some other class.
        GrimfishEntity grimfish = (GrimfishEntity) class_7923.field_41177.method_10223(TheReckoning.id("grimfish")).method_5883(overworld);
        assertEquals(8, grimfish.method_6032());
        assertEquals(0.4, grimfish.method_26825(class_5134.field_23719), 1e-6);
        for (String altar : List.of("beacon_room_altar", "library_altar", "prison_altar")) {
            assertNotNull(PatchouliAPI.get().getMultiblock(TheReckoning.id(altar)), altar);
        }
        // A fresh server must start with SHOULD_RESET_DIMENSION off and DO_AFTERLIFE on.
        assertFalse(server.method_3767().method_8355(TheReckoning.SHOULD_RESET_DIMENSION));
        assertTrue(server.method_3767().method_8355(TheReckoning.DO_AFTERLIFE));
        // A player who has only just joined has no stored spawnpoint position yet.
        assertNull(TheReckoning.SPAWNPOINT_COMPONENT.get(join(overworld, 0, 64, 0)).pos);
        assertNotNull(abyss);
        // The stub dispatcher throws when the bare word matches no node or ends on a node with no
        // command, so resetDim must not run on its own.
        assertThrows(CommandSyntaxException.class, () -> run("resetDim"));
    }

    @Test
    void creativeGroupHoldsTheEightItemsUnderItsTitle() {
        class_1761 group = class_7923.field_44687.method_10223(TheReckoning.id("the_reckoning"));
        assertEquals("The Reckoning", group.method_7737().getString());
        Set<class_1792> expected = new HashSet<>();
        for (String item : ITEMS) expected.add(class_7923.field_41178.method_10223(TheReckoning.id(item)));
        // Comparing as sets ignores the order and any duplicates in the tab's list.
        assertEquals(expected, new HashSet<>(group.method_45414()));
    }

    @Test
    void clientRenderersAndModelsNameExistingAssets() throws Exception {
        // Each factory is called directly with a context built from no arguments, so only the
        // renderer classes are checked here.
        Object death = ((class_5617<?>) EntityRendererRegistry.FACTORIES.get(TheReckoning.DEATH_ENTITY)).create(new class_5617.class_5618());
        Object fish = ((class_5617<?>) EntityRendererRegistry.FACTORIES.get(TheReckoning.GRIMFISH_ENTITY)).create(new class_5617.class_5618());
        assertInstanceOf(DeathEntityRenderer.class, death);
        assertInstanceOf(GrimfishEntityRenderer.class, fish);
        RenderProvider rift = (RenderProvider) ((GeoItem) ModItems.BROKEN_RIFT).getRenderProvider().get();
        RenderProvider grimfish = (RenderProvider) ((GeoItem) ModItems.GRIMFISH).getRenderProvider().get();
        assertInstanceOf(EscapeItemRenderer.class, rift.getCustomRenderer());
        assertInstanceOf(GrimfishItemRenderer.class, grimfish.getCustomRenderer());
        // A second call on the provider must hand back the same renderer object, so the renderer
        // is kept rather than rebuilt per call.
        assertSame(rift.getCustomRenderer(), ((RenderProvider) ((GeoItem) ModItems.BROKEN_RIFT).getRenderProvider().get()).getCustomRenderer());

        List<GeoModel<?>> models = List.of(((GeoEntityRenderer<?>) death).getGeoModel(), ((GeoEntityRenderer<?>) fish).getGeoModel(),
                ((GeoItemRenderer<?>) rift.getCustomRenderer()).getGeoModel(), ((GeoItemRenderer<?>) grimfish.getCustomRenderer()).getGeoModel());
        String animations = "";
        for (GeoModel<?> model : models) {
            // The raw type lets null be passed as the animatable, so each model must name its
            // files without reading that argument, or the loop throws.
            @SuppressWarnings({"rawtypes", "unchecked"}) GeoModel any = model;
            for (class_2960 id : List.<class_2960>of(any.getModelResource(null), any.getTextureResource(null), any.getAnimationResource(null))) {
                // An id namespace:path is looked up on the classpath as /assets/namespace/path.
                try (InputStream in = getClass().getResourceAsStream("/assets/" + id.method_12836() + "/" + id.method_12832())) {
                    assertNotNull(in, id.toString());
                    // Only animation files are read, all appended into the one string searched
                    // below.
                    if (id.method_12832().startsWith("animations/")) animations += new String(in.readAllBytes());
                }
            }
        }
        for (String played : Stream.of("death_entity.follow", "death_entity.kill", "broken_rift.idle", "grimfish.swim").toList()) {
            // The quotes around the key keep a longer name such as animation.grimfish.swim_fast
            // from satisfying grimfish.swim.
            assertTrue(animations.contains("\"animation." + played + "\""), played);
        }
        // Only the first controller key is checked.
        assertEquals("base_controller", ((GeoItem) ModItems.GRIMFISH).getAnimatableInstanceCache().getManager().getAnimationControllers().keySet().iterator().next());
    }
}
