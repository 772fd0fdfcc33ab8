package ui.carousel;

/**
 * One keyline of a carousel, as its debug decoration lists them.
 */
public final class CarouselItem {
    /** How far the keyline is masked, from 0 (none) to 1. */
    public float mask;
    /** The keyline's x position. */
    public float offset;
}
