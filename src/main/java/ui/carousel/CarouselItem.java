package ui.carousel;

/**
 * One keyline of a carousel, as its debug decoration lists them.
 */
public final class CarouselItem {
}
