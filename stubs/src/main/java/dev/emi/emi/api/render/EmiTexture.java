// Stand-in for EMI API: EmiTexture, a named piece of EMI's widget art with its size.
package dev.emi.emi.api.render;

public record EmiTexture(String name, int width, int height) {
    public static final EmiTexture EMPTY_ARROW = new EmiTexture("empty_arrow", 24, 17);
}
