/*
 * A client book screen that walks through the races, two pages per race held in pages. currPage
 * picks both the race (currPage / 2) and the page kind: even pages draw the race's preset
 * abilities as inert slot buttons, odd pages draw wrapped description text. The page buttons wrap
 * around at either end and call rebuildWidgets, which clears the screen's widget lists and reruns
 * init, so the ability slots always match the current page. open() is the entry point and creates
 * a fresh screen each time.
 */
package net.lanbetec.blitzraces.packets.server.ui;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.lanbetec.blitzraces.init.BlitzRaces;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.ReadBookScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.ChangePageButton;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.RegistryObject;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.charactercreator.CharacterCreatorSelectionMap;
import xyz.pixelatedw.mineminenomi.api.charactercreator.RaceId;
import xyz.pixelatedw.mineminenomi.screens.extra.buttons.AbilitySlotButton;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Client-only book UI that introduces the Blitz Demon / Reptoid / Angel races.
 *
 * <p>Each race gets two pages: one showing its preset abilities from the
 * race's {@link CharacterCreatorSelectionMap} info as {@link AbilitySlotButton}s,
 * and one with a text description.
 */
@OnlyIn(Dist.CLIENT)
public class BlitzRaceGuideScreen extends Screen {

    /**
     * Ranges from 0 to getPageCount() - 1; for example, page 3 maps to race 1 (Reptoid) and, being
     * odd, shows text.
     */
    private int currPage;
    private final List<RacePage> pages = Lists.newArrayList();

    /**
     * Holds only the current ability page's slots and is refilled by rebuildAbilitySlots; it is
     * empty on text pages.
     */
    private final List<AbilitySlotButton> abilitySlots = Lists.newArrayList();
    private final ClientPlayerEntity player;

    protected BlitzRaceGuideScreen() {
        super(new StringTextComponent(""));
        // The client player is captured once and handed to every slot button.
        this.player = Minecraft.func_71410_x().field_71439_g;
        // Pages are built before init or render can run, because currentRace indexes into this
        // list.
        this.buildPages();
    }

    private void buildPages() {
        this.pages.add(new RacePage("Demon", BlitzRaces.DEMON, "Demons wield icy black flames fueled by a meter. Each ability drains the meter but never requires it - with flames to spare, a move's special mode triggers. They dwell in the North Blue's deep, icy mountain basins. Their natural enemies are the Angels."));
        this.pages.add(new RacePage("Reptoid", BlitzRaces.REPTOID, "Lizard-folk of the South Blue's harsh swamps, hunting with a natural venom. Fishman-taught to boost their bodies underwater: every ability is empowered while submerged, and standing still in water for 3 seconds grants invisibility."));
        this.pages.add(new RacePage("Angel", BlitzRaces.ANGEL, "Angels dwell high on the North Blue mountaintops, radiating light that makes the peaks glow at night. Not truly angels, they hold their gifts above others and delight in hunting Demons and other supernatural or undead beings."));
    }

    private int getPageCount() {
        return this.pages.size() * 2;
    }

    private boolean isAbilityPage() {
        return this.currPage % 2 == 0;
    }

    private RacePage currentRace() {
        // Integer division pairs the pages up; for example, currPage 5 gives index 2, the Angel
        // page.
        return this.pages.get(this.currPage / 2);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);

        this.field_230706_i_.func_110434_K().func_110577_a(ReadBookScreen.field_214167_b);
        // Centres the 192-pixel book texture; a width of 400 gives posX 104.
        int posX = (this.field_230708_k_ - 192) / 2;
        int posY = 2;
        this.func_238474_b_(matrixStack, posX, posY, 0, 0, 192, 192);

        RacePage page = this.currentRace();

        // The indicator is 1-based, and Math.max keeps the total at 1 or more.
        ITextComponent pageIndicator = new TranslationTextComponent("book.pageIndicator", this.currPage + 1, Math.max(this.getPageCount(), 1));
        int indicatorWidth = this.field_230712_o_.func_238414_a_(pageIndicator);
        // Right-aligns the indicator so that it ends at posX + 148.
        this.field_230712_o_.func_243248_b(matrixStack, pageIndicator, posX - indicatorWidth + 192 - 44, 18.0F, 0);

        // The title wraps at 110 pixels, and each line is centred on posX + 93, 12 pixels apart,
        // in gold with a border.
        List<IReorderingProcessor> titleLines = this.field_230712_o_.func_238425_b_(new StringTextComponent(page.title), 110);
        for (int i = 0; i < titleLines.size(); i++) {
            WyHelper.drawStringWithBorder(this.field_230712_o_, matrixStack,
                    titleLines.get(i),
                    posX + 93 - this.field_230712_o_.func_243245_a(titleLines.get(i)) / 2,
                    posY + 30 + i * 12,
                    TextFormatting.GOLD.func_211163_e());
        }

        if (this.isAbilityPage()) {
            // Slots are drawn explicitly here; on text pages nothing is drawn because
            // rebuildAbilitySlots has left the list empty.
            for (AbilitySlotButton btn : this.abilitySlots) {
                btn.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
            }
        } else {
            // The body wraps at 116 pixels, with 10-pixel lines starting where the top ability row
            // would begin.
            List<IReorderingProcessor> bodyLines = this.field_230712_o_.func_238425_b_(new StringTextComponent(page.body), 116);
            for (int i = 0; i < bodyLines.size(); i++) {
                this.field_230712_o_.func_238422_b_(matrixStack, bodyLines.get(i), posX + 36, posY + 48 + i * 10, 0);
            }
        }

        // The base class draws its buttons after the page content, so the page arrows sit on top.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_231160_c_() {
        int posX = (this.field_230708_k_ - 192) / 2;
        int posY = 2;
        // Next sits on the right and previous on the left, both at posY + 159.
        this.func_230480_a_(new ChangePageButton(posX + 116, posY + 159, true, btn -> nextPage(), true));
        this.func_230480_a_(new ChangePageButton(posX + 43, posY + 159, false, btn -> previousPage(), true));

        // Slots are rebuilt on every init, including after a resize, so they follow the new posX.
        this.rebuildAbilitySlots();
        super.func_231160_c_();
    }

    /**
     * Lays out the current race's preset abilities as slot buttons with no press action.
     */
    private void rebuildAbilitySlots() {
        // The list is cleared first, so the early returns below leave no stale slots from the
        // previous page.
        this.abilitySlots.clear();
        if (!this.isAbilityPage())
            return;

        RegistryObject<RaceId> raceObj = this.currentRace().race;
        // A missing race entry or null info leaves the page without slots instead of failing.
        if (raceObj == null || !raceObj.isPresent())
            return;

        CharacterCreatorSelectionMap.SelectionInfo info = raceObj.get().getInfo();
        if (info == null)
            return;

        int posX = (this.field_230708_k_ - 192) / 2;
        int posY = 2;
        int startX = posX + 36;
        int topStartY = posY + 48;
        // The bottom row starts 60 pixels below the top row, which leaves room for two 30-pixel
        // lines of top abilities.
        int bottomStartY = posY + 108;

        this.layoutAbilityRow(info.getTopAbilities(), startX, topStartY);
        this.layoutAbilityRow(info.getBottomAbilities(), startX, bottomStartY);
    }

    private void layoutAbilityRow(List<AbilityCore<?>> abilities, int startX, int startY) {
        int rowCount = 0;
        int xOffset = 0;
        int yOffset = 0;

        for (AbilityCore<?> core : abilities) {
            // New row every 3 slots.
            if (rowCount % 3 == 0) {
                xOffset = 0;
                if (rowCount != 0)
                    yOffset += 30;
            } else {
                xOffset += 38;
            }

            // A fresh ability instance is made from its core for each slot, for display only.
            IAbility abl = core.createAbility();
            AbilitySlotButton slot = new AbilitySlotButton(abl,
                    startX + xOffset, startY + yOffset, 22, 22,
                    this.player, btn -> {});
            this.abilitySlots.add(slot);
            // The slot is also registered with the screen for input, and rebuildWidgets clears it
            // along with the page buttons.
            this.func_230481_d_(slot);

            rowCount++;
        }
    }

    private void previousPage() {
        if (this.currPage > 0) {
            this.currPage--;
        } else {
            // Going back from the first page wraps to the last, so page 0 becomes page 5 with
            // three races.
            this.currPage = this.getPageCount() - 1;
        }
        this.rebuildWidgets();
    }

    private void nextPage() {
        if (this.currPage < this.getPageCount() - 1) {
            this.currPage++;
        } else {
            // Going forward from the last page wraps to page 0.
            this.currPage = 0;
        }
        this.rebuildWidgets();
    }

    private void rebuildWidgets() {
        // Both lists are cleared before init runs again, so page buttons and slots are never added
        // twice.
        this.field_230710_m_.clear();
        this.field_230705_e_.clear();
        this.func_231160_c_();
    }

    @Override
    public boolean func_231177_au__() {
        return false;
    }

    /**
     * Opens the guide screen on the client.
     */
    public static void open() {
        // A new screen is created on each call, so the guide always opens on page 0.
        Minecraft.func_71410_x().func_147108_a(new BlitzRaceGuideScreen());
    }

    /**
     * Pairs a race's display title, its registry entry and its description text; race may be
     * absent, which rebuildAbilitySlots checks for.
     */
    private static class RacePage {

        final String title;
        final RegistryObject<RaceId> race;
        final String body;

        RacePage(String title, RegistryObject<RaceId> race, String body) {
            this.title = title;
            this.race = race;
            this.body = body;
        }
    }
}
