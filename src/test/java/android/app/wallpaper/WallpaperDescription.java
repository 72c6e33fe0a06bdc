// The Robolectric 4.18.1 WallpaperManager shadow names this class, which the SDK 35 android-all
// jar lacks; an empty class lets the shadow load (a gap of the test host, not of the app).
package android.app.wallpaper;

public class WallpaperDescription {
}
