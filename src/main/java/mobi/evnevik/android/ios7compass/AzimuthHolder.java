/*
 * Keeps the current heading as one static int, written elsewhere and read by the compass drawing
 * code on each frame.
 */
package mobi.evnevik.android.ios7compass;

public abstract class AzimuthHolder
{

    private static int azimuth = 0;

    public static int getAzimuth()
    {
        return azimuth;
    }

    public static void setAzimuth( int value )
    {
        azimuth = value;
    }
}
