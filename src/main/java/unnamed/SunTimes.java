/*
 * Computes sunrise and sunset in epoch milliseconds for a given time and position. It counts days
 * from the reference instant 946728000000 ms, then derives the solar noon and the sun's
 * declination for that day. From those it solves for the hour angle at a fixed solar altitude of
 * -6 degrees. state reports whether the given time falls between the two results, or whether the
 * sun never crosses that altitude on the day.
 */
package unnamed;

public final class SunTimes {
    public long sunrise;
    public long sunset;
    public int state;

    public static final SunTimes UNKNOWN = new SunTimes(-3, -9223372036854775807L, -1L);
    public static final SunTimes NO_TIMES = new SunTimes(-3, -9223372036854775807L, -1L);
    public static SunTimes cached = null;

    public SunTimes(int state, long sunrise, long sunset) {
        this.state = state;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public void computeSunTimes(long timeLong, double latitude, double longitude) {
        // 8.64E07 is the number of milliseconds in a day, so this is the count of days since the
        // reference instant, held as a float.
        float daysSince2000 = (timeLong - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        // Rounds to the nearest whole day adjusted for longitude; a longitude of 90 shifts solar
        // noon a quarter day earlier.
        double noon = Math.round(daysSince2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double noonCorrected = Math.sin(anomaly) * 0.0053 + noon;
        double solarNoon = Math.sin(2.0 * eclipticLongitude) * -0.0069 + noonCorrected;
        double sinEcliptic = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinEcliptic);
        // 0.0174533 converts degrees to radians, and -0.10472 radians is -6 degrees.
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // The sun stays below the altitude all day, so state is 1 and both times are -1.
        if (cosHourAngle >= 1.0) {
            this.state = 1;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        // The sun stays above the altitude all day, so state is 0 and both times are -1.
        if (cosHourAngle <= -1.0) {
            this.state = 0;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        // Fraction of a day from solar noon to each crossing. For example, a cosHourAngle of 0
        // gives acos of pi/2, so halfDay is 0.25 and the two times fall 6 hours on each side of
        // solar noon.
        double halfDay = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        this.sunrise = Math.round((solarNoon - halfDay) * 8.64E07) + 946728000000L;
        this.sunset = Math.round((solarNoon + halfDay) * 8.64E07) + 946728000000L;
        // state is 0 while timeLong lies between the two computed times, 1 otherwise
        if (this.sunrise < timeLong && this.sunset > timeLong) {
            this.state = 0;
        } else {
            this.state = 1;
        }
    }

    public SunTimes() {
    }
}
