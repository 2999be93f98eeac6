// Stand-in for the AppGallery Connect SDK's route region.
package routing;

public enum Region {
    DEFAULT, CHINA, GERMANY, RUSSIA, SINGAPORE
}
