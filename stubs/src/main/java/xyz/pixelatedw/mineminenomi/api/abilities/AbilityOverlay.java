// Stand-in for the host mod's AbilityOverlay: a coloured skin overlay on a part of the body.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.awt.Color;

public class AbilityOverlay {
    private final OverlayPart part;
    private final Color color;

    private AbilityOverlay(OverlayPart part, Color color) {
        this.part = part;
        this.color = color;
    }

    public enum OverlayPart {
        BODY
    }

    public static class Builder {
        private OverlayPart part = OverlayPart.BODY;
        private Color color = Color.WHITE;

        public Builder setOverlayPart(OverlayPart part) {
            this.part = part;
            return this;
        }

        public Builder setColor(Color color) {
            this.color = color;
            return this;
        }

        public AbilityOverlay build() {
            return new AbilityOverlay(part, color);
        }
    }
}
