/*
 * Holds six color schemes, each as parallel three-entry float arrays of hue, saturation and
 * lightness indexed 0 to 2. Every palette starts from the constructor's values, and the static
 * block overrides only some saturation and lightness entries. Hues are never overridden, so all
 * six palettes share hues 0.24, 0.52 and 0.24.
 */
package app.ui.theme;

public final class ColorPalette {
   /**
    * This field initializer creates the object before the static block below runs, because static
    * initializers run in textual order, so the block can modify it.
    */
   public static final ColorPalette defaultScheme = new ColorPalette();
   public static final ColorPalette presetOne;
   public static final ColorPalette presetTwo;
   public static final ColorPalette presetThree;
   public static final ColorPalette presetFour;
   public static final ColorPalette presetFive;
   public final float[] hues = new float[3];
   public final float[] lightnesses = new float[3];
   public final float[] saturations = new float[3];

   public ColorPalette() {
      this.saturations[0] = 0.0F;
      this.saturations[1] = 0.5F;
      this.saturations[2] = 1.0F;
      this.lightnesses[0] = 0.0F;
      this.lightnesses[1] = 0.5F;
      this.lightnesses[2] = 1.0F;
      this.hues[0] = 0.24F;
      this.hues[1] = 0.52F;
      this.hues[2] = 0.24F;
   }

   static {
      defaultScheme.lightnesses[0] = 0.55F;
      defaultScheme.lightnesses[1] = 0.74F;
      defaultScheme.saturations[0] = 0.35F;
      defaultScheme.saturations[1] = 1.00F;

      presetOne = new ColorPalette();
      presetOne.lightnesses[0] = 0.3F;
      presetOne.lightnesses[1] = 0.5F;
      presetOne.lightnesses[2] = 0.7F;
      presetOne.saturations[0] = 0.35F;
      presetOne.saturations[1] = 1.00F;

      // Entries left unset keep the constructor's values, so presetTwo ends with lightnesses 0.0,
      // 0.26, 0.45 and saturations 0.35, 1.0, 1.0.
      presetTwo = new ColorPalette();
      presetTwo.lightnesses[1] = 0.26F;
      presetTwo.lightnesses[2] = 0.45F;
      presetTwo.saturations[0] = 0.35F;
      presetTwo.saturations[1] = 1.00F;

      presetThree = new ColorPalette();
      presetThree.lightnesses[0] = 0.55F;
      presetThree.lightnesses[1] = 0.74F;
      presetThree.saturations[1] = 0.30F;
      presetThree.saturations[2] = 0.40F;

      presetFour = new ColorPalette();
      presetFour.lightnesses[0] = 0.3F;
      presetFour.lightnesses[1] = 0.5F;
      presetFour.lightnesses[2] = 0.7F;
      presetFour.saturations[1] = 0.30F;
      presetFour.saturations[2] = 0.40F;

      presetFive = new ColorPalette();
      presetFive.lightnesses[1] = 0.26F;
      presetFive.lightnesses[2] = 0.45F;
      presetFive.saturations[1] = 0.30F;
      presetFive.saturations[2] = 0.40F;

   }
}
