/*
 * Computes a chart for one moment and place: a rising ecliptic degree kept in luckana and twelve
 * longitudes kept in chakras, each with an ayanamsa correction added and wrapped into degrees. The
 * constructors store the calendar, latitude and longitude, then call computeLuckana and
 * computeChakras; setCalendarMode repeats both because the correction depends on calendarMode.
 * Static helpers turn calendar fields into Julian days, solve orbits, and move vectors between
 * spherical and rectangular forms and between frames rotated by the obliquity. getChakra,
 * getTaksa, getTanuluck and getTanuses only read the cached results and the signLords table.
 */
package co.garvato.astrology;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.UtilityFunctionsKt;

public class Suriya {

    /**
     * Multiplying degrees by this gives radians; DEGREES_IN_RADIANS is its reciprocal.
     */
    private static final double RADIANS_IN_DEGREES = 0.0174532925199433;
    private static final double DEGREES_IN_RADIANS = 57.2957795130823;

    // data
    public int calendarMode = 0;
    /**
     * Read one-based through getTaksa(1..8).
     */
    public final int[] taksas = new int[8];
    /**
     * Indexed by a Chakra's zodiac value, so that value must be 0 to 11; each entry is then used
     * as a one-based chakra number, and the starting values all lie in 1..8, inside the twelve
     * slots.
     */
    public final int[] signLords = new int[]{3, 6, 4, 2, 1, 4, 6, 3, 5, 7, 8, 5};
    /**
     * Kept as the given reference; Calendar is mutable, so later changes by the caller show only
     * after a recompute.
     */
    public final Calendar calendar;
    /**
     * Decimal degrees; computeLuckana keeps only whole arc minutes, truncated toward zero, so
     * −12.345 is used as −12 − 20/60.
     */
    public final double latitude;
    /**
     * Its sign decides in ayanamsa whether the zone offset is added to or subtracted from the
     * clock time.
     */
    public final double longitude;

    // calculated fields
    public Chakra luckana;
    /**
     * Twelve longitudes in fixed slot order; getChakra reads them one-based, so slot 1 is index 0.
     */
    public Chakra[] chakras;

    /**
     * Degree-based trig used by the rotations and rectangular conversions; cosDeg(60) is cos(π/3)
     * ≈ 0.5.
     */
    public static double cosDeg(final double theta) {
        return Math.cos(theta * RADIANS_IN_DEGREES);
    }

    public static double sinDeg(final double theta) {
        return Math.sin(theta * RADIANS_IN_DEGREES);
    }

    /**
     * Whole-day Julian number with no time-of-day fraction; ayanamsaOf and the lunar-node slot use
     * it, while other slots use getJulianDay.
     */
    public static double toJulianDay(final int year, final int month, final int day) {
        // a and n below split yearPlus by 12 into a floor quotient and a remainder in [0, 12).
        final double yearPlus = UtilityFunctionsKt.multiplyAndAdd(year, 12, month, 57597);
        final double a = Math.floor(yearPlus / 12);
        final double n = (yearPlus - (a * 12));

        // jd0 spreads yearPlus over 365/12 days per unit plus a term from n; its floor plus day
        // gives the raw count.
        final double jd0 = (365.0 * yearPlus + (2 * n + 7)) / 12;
        final double jd = day + Math.floor(jd0);
        final double jdn = jd + Math.floor(yearPlus / 48) - 32083;

        // Above 2299171 a further correction from floor(yearPlus/4800) − floor(yearPlus/1200) + 38
        // is added; otherwise jdn is returned as is.
        if (jdn > 2299171) {
            return jdn + Math.floor(yearPlus / 4800)
                    - Math.floor(yearPlus / 1200) + 38;
        } else {
            return jdn;
        }
    }

    /**
     * Julian day with a time fraction for the calendar's instant, read in the wall-clock fields of
     * timeZone; a fresh instance is set to that instant, so the argument calendar is not changed.
     */
    public static double getJulianDay(final Calendar calendar, final TimeZone timeZone) {
        final Calendar gmtCalendar = Calendar.getInstance();
        gmtCalendar.setTime(calendar.getTime());
        gmtCalendar.setTimeZone(timeZone);

        final int day = gmtCalendar.get(Calendar.DATE);
        int month = gmtCalendar.get(Calendar.MONTH) + 1;
        int year = gmtCalendar.get(Calendar.YEAR);
        final int hour = gmtCalendar.get(Calendar.HOUR_OF_DAY);
        final int minute = gmtCalendar.get(Calendar.MINUTE);
        final int second = gmtCalendar.get(Calendar.SECOND);

        // January and February count as months 13 and 14 of the previous year so the month term
        // grows through the year; February 2000 becomes year 1999, month 14.
        if (month <= 2) {
            year = year - 1;
            month = month + 12;
        }

        // a and b count leap days (every fourth year, minus centuries, plus every 400th); their
        // sum is truncated by the int cast.
        final double a = Math.floor(year / 4.0f);
        final double b = Math.floor(year / 400.0f) - Math.floor(year / 100.0f);
        final double c = year * 365.0f + 1720996.5 + (int) (a + b);
        final double d = Math.floor((month + 1) * 30.6001);
        // Example: 1 January 2000 12:00 UTC gives year 1999, month 13, a = 499, b = 4 − 19 = −15,
        // c = 729635 + 1720996.5 + 484 = 2451115.5, d = floor(14 × 30.6001) = 428, and 428 +
        // 2451115.5 + 1 + 0.5 = 2451545.0, the J2000 value callers subtract.
        return d + c + day + (second / 3600.0f + (minute / 60.0f + hour)) / 24.0f;
    }

    /**
     * Takes a mean anomaly M in radians and eccentricity e, and returns the true anomaly in [0,
     * 2π); e must be below 1 for the root and division below to stay finite.
     */
    public static double solveKepler(double M, final double e) {
        double E = M;
        // Seeded only so the loop is entered; starting E at M is already exact when e is 0.
        double difference = 0.05;

        // Newton's method, solving for E
        while (Math.abs(difference) >= Math.pow(10, -8)) {
            // Residual of Kepler's equation E − e·sin E = M; Newton's step divides it by the
            // derivative 1 − e·cos E, and the loop stops once the residual is under 1e-8.
            difference = (E - (e * Math.sin(E))) - M;
            E = E - (difference / (1 - (e * Math.cos(E))));
        }

        // Uses tan(ν/2) = √((1+e)/(1−e))·tan(E/2); atan lies in (−π/2, π/2), so TA is in (−π, π)
        // before the shift.
        double lastM = Math.pow((1 + e) / (1 - e), 0.5) * Math.tan(E * 0.5);
        double TA = 2 * Math.atan(lastM);

        // Make sure true anomaly is between 0 and 2PI
        if (TA < 0)
            TA += 2 * Math.PI;

        return TA;
    }

    // Obliquity of the ecliptic in degrees
    public static double obliquity(final double ae) {
        // t is in centuries of 36525 days; ae = 0 returns 23.43929111 degrees, and the cubic
        // subtracts (46.815t + 0.00059t² − 0.001813t³) arc seconds.
        final double t = ae / 36525.0;
        return -((0.00059 - 0.001813 * t) * t + 46.815) * t / 3600.0 + 23.43929111;
    }

    /**
     * Handles only the moon: other coords evaluate moonPosition for distance, latitude and
     * longitude, in that argument order, and return toSphericalCoords for coord 1 distance, 2
     * latitude, 3 longitude.
     */
    public static double planetPosition(final double ae, final int coord) {
        if (coord == 4) {
            return moonPosition(ae, 2); // special case, return geocentric ecl. latitude of moon
        }

        // Find geocentric position of moon
        return toSphericalCoords(moonPosition(ae, 1), moonPosition(ae, 2), moonPosition(ae, 3), ae, coord);
    }

    /**
     * Returns one spherical value of body 1..9 at day offset ae, seen from Earth's orbit and in a
     * frame turned by a fixed angle: coord 1 distance, 2 latitude angle, 3 longitude in [0, 360)
     * degrees, else 0. Each branch sets the elements as linear functions of ae, angles in radians;
     * an unknown id leaves them all zero.
     */
    public static double planetCoordinate(final double ae, final int planet, final int coord) {
        double MM;
        double ec;
        double w;
        double a;
        double i;
        double N;
        double x;
        double y;
        double z;
        double xtemp;
        double ytemp;
        double ztemp;

        if (planet == 1) { // mercury
            i = UtilityFunctionsKt.scaledDifference(ae, 1.78797e-07, 7.00487, RADIANS_IN_DEGREES);
            N = UtilityFunctionsKt.scaledDifference(ae, 3.3942e-06, 48.33167, RADIANS_IN_DEGREES);
            w = (4.36208e-06 * ae + 77.45645) * RADIANS_IN_DEGREES;
            a = 1.80698e-11 * ae + 0.38709893;
            ec = 6.91855e-10 * ae + 0.20563069; //Orbital Eccentricity
            MM = normalizeRadians((4.092338796 * ae + 252.25084) * RADIANS_IN_DEGREES);
        } else if (planet == 2) { // venus
            i = UtilityFunctionsKt.scaledDifference(ae, 2.17507e-08, 3.39471, RADIANS_IN_DEGREES);
            N = UtilityFunctionsKt.scaledDifference(ae, 7.5815e-06, 76.68069, RADIANS_IN_DEGREES);
            w = UtilityFunctionsKt.scaledDifference(ae, 8.27439e-07, 131.53298, RADIANS_IN_DEGREES);
            a = 0.72333199 + 2.51882e-11 * ae;
            ec = 0.00677323 - 1.35195e-09 * ae; //Orbital Eccentricity
            MM = normalizeRadians((1.602130474 * ae + 181.97973) * RADIANS_IN_DEGREES);
        } else if (planet == 3) { // earth
            i = UtilityFunctionsKt.scaledDifference(ae, 3.56985e-07, 5e-05, RADIANS_IN_DEGREES);
            N = UtilityFunctionsKt.scaledDifference(ae, 0.00013863, -11.26064, RADIANS_IN_DEGREES);
            w = (ae * 9.11309e-06 + 102.94719) * RADIANS_IN_DEGREES;
            a = 1.00000011 - ae * 1.36893e-12;
            ec = 0.01671022 - ae * 1.04148e-09; //Orbital Eccentricity
            MM = normalizeRadians((0.985609101 * ae + 100.46435) * RADIANS_IN_DEGREES);
        } else if (planet == 4) { // mars
            i = UtilityFunctionsKt.scaledDifference(ae, 1.93703e-07, 1.85061, RADIANS_IN_DEGREES);
            N = UtilityFunctionsKt.scaledDifference(ae, 7.7587e-06, 49.57854, RADIANS_IN_DEGREES);
            w = (1.187e-05 * ae + 336.04084) * RADIANS_IN_DEGREES;
            a = 1.52366231 - 1.977e-09 * ae;
            ec = 0.09341233 - 3.25859e-09 * ae; //Orbital Eccentricity
            MM = normalizeRadians((0.524033035 * ae + 355.45332) * RADIANS_IN_DEGREES);
        } else if (planet == 5) { // jupiter
            i = UtilityFunctionsKt.scaledDifference(ae, 3.15613e-08, 1.3053, RADIANS_IN_DEGREES);
            N = (9.25675e-06 * ae + 100.55615) * RADIANS_IN_DEGREES;
            w = (6.38779e-06 * ae + 14.75385) * RADIANS_IN_DEGREES;
            a = 1.66289e-08 * ae + 5.20336301;
            ec = 0.04839266 - 3.52635e-09 * ae; //Orbital Eccentricity
            MM = normalizeRadians((0.083086762 * ae + 34.40438) * RADIANS_IN_DEGREES);
        } else if (planet == 6) { // saturn
            i = (4.64674e-08 * ae + 2.48446) * RADIANS_IN_DEGREES;
            N = UtilityFunctionsKt.scaledDifference(ae, 1.21e-05, 113.71504, RADIANS_IN_DEGREES);
            w = UtilityFunctionsKt.scaledDifference(ae, 1.48216e-05, 92.43194, RADIANS_IN_DEGREES);
            a = 9.53707032 - 8.25544e-08 * ae;
            ec = 0.0541506 - 1.00649e-08 * ae; //Orbital Eccentricity
            MM = normalizeRadians((0.033470629 * ae + 49.94432) * RADIANS_IN_DEGREES);
        } else if (planet == 7) { // uranus
            i = UtilityFunctionsKt.scaledDifference(ae, 1.58947e-08, 0.76986, RADIANS_IN_DEGREES);
            N = (1.27873e-05 * ae + 74.22988) * RADIANS_IN_DEGREES;
            w = (9.9822e-06 * ae + 170.96424) * RADIANS_IN_DEGREES;
            a = 4.16222e-08 * ae + 19.19126393;
            ec = 0.04716771 - 5.24298e-09 * ae; //Orbital Eccentricity
            MM = normalizeRadians((0.011731294 * ae + 313.23218) * RADIANS_IN_DEGREES);
        } else if (planet == 8) { // neptune
            i = UtilityFunctionsKt.scaledDifference(ae, 2.76827e-08, 1.76917, RADIANS_IN_DEGREES);
            N = UtilityFunctionsKt.scaledDifference(ae, 1.1503e-06, 131.72169, RADIANS_IN_DEGREES);
            w = UtilityFunctionsKt.scaledDifference(ae, 6.42201e-06, 44.97135, RADIANS_IN_DEGREES);
            a = 30.06896348 - 3.42768e-08 * ae;
            ec = 0.00858587 + 6.88296e-10 * ae; //Orbital Eccentricity
            MM = normalizeRadians((0.0059810572 * ae + 304.88003) * RADIANS_IN_DEGREES);
        } else if (planet == 9) { // pluto
            i = (8.41889e-08 * ae + 17.14175) * RADIANS_IN_DEGREES;
            N = UtilityFunctionsKt.scaledDifference(ae, 2.839e-07, 110.30347, RADIANS_IN_DEGREES);
            w = UtilityFunctionsKt.scaledDifference(ae, 1.00578e-06, 224.06676, RADIANS_IN_DEGREES);
            a = 39.48168677 - 2.10574e-08 * ae;
            ec = 0.24880766 + 1.77002e-09 * ae; //Orbital Eccentricity
            MM = normalizeRadians((0.00397557152635181 * ae + 238.92881) * RADIANS_IN_DEGREES);
        } else {
            N = 0.0;
            w = 0.0;
            i = 0.0;
            ec = 0.0;
            MM = 0.0;
            a = 0.0;
        }
        // E holds the true anomaly from solveKepler; MM − w is rewrapped because the difference of
        // two wrapped angles can be negative.
        double E = solveKepler(normalizeRadians(MM - w), ec);
        // Find planet's coordinates in plane of ecliptic
        double r = UtilityFunctionsKt.scaledDifference(ec, ec, 1.0, a) / (Math.cos(E) * ec + 1.0);
        // v is the angle from the node; the three lines below turn the in-orbit point by N about
        // the pole and by i about the node line.
        final double v = E + w - N;
        xtemp = ((Math.cos(N) * Math.cos(v)) - (Math.sin(N) * Math.sin(v) * Math.cos(i))) * r;
        ytemp = ((Math.cos(N) * Math.sin(v) * Math.cos(i)) + (Math.sin(N) * Math.cos(v))) * r;
        ztemp = r * (Math.sin(v) * Math.sin(i));

        // Make heliocentric into geocentric
        double earthI = UtilityFunctionsKt.scaledDifference(ae, 3.56985e-07, 5e-05, RADIANS_IN_DEGREES);
        // Earth's elements repeat the branch 3 coefficients, so the observer position does not
        // depend on the planet argument.
        double earthN = UtilityFunctionsKt.scaledDifference(ae, 0.00013863, -11.26064, RADIANS_IN_DEGREES);
        double earthW = (ae * 9.11309e-06 + 102.94719) * RADIANS_IN_DEGREES;
        double earthEc = 0.01671022 - 1.04148e-09 * ae; //Orbital Eccentricity
        E = solveKepler(normalizeRadians(normalizeRadians((0.985609101 * ae + 100.46435) * RADIANS_IN_DEGREES) - earthW), earthEc);

        // Find geocentric planet coordinates
        r = UtilityFunctionsKt.scaledDifference(earthEc, earthEc, 1.0, 1.00000011 - 1.36893e-12 * ae)
                / (Math.cos(E) * earthEc + 1.0);
        final double earthV = E + earthW - earthN;
        Math.sin(earthI);
        // Subtracting Earth's x and y centres the vector on Earth.
        xtemp -= ((Math.cos(earthN) * Math.cos(earthV)) - (Math.sin(earthN) * Math.sin(earthV) * Math.cos(earthI))) * r;
        ytemp -= ((Math.cos(earthN) * Math.sin(earthV) * Math.cos(earthI)) + (Math.sin(earthN) * Math.cos(earthV))) * r;

        // Convert into equatorial co-ordinates
        x = xtemp;
        // Turns y and z about the x axis by a fixed angle, unlike eclipticToEquatorial, which
        // takes its angle from obliquity(ae).
        y = Math.cos(0.4089182868111674) * ytemp - Math.sin(0.4089182868111674) * ztemp;
        z = Math.cos(0.4089182868111674) * ztemp + Math.sin(0.4089182868111674) * ytemp;

        // Convert to spherical co-ordinates
        double result = 0.0;
        // atan2 covers all quadrants and is shifted into [0, 360); y = −1, x = 0 gives −90, then
        // 270.
        if (coord == 3) {
            result = Math.atan2(y, x) * DEGREES_IN_RADIANS;
            if (result < 0) {
                result += 360;
            }
        } else if (coord == 2) {
            result = Math.atan(z / Math.sqrt((x * x) + (y * y))) * DEGREES_IN_RADIANS;
        } else if (coord == 1) {
            result = Math.sqrt((x * x) + (y * y) + (z * z));
        }

        return result;
    }

    /**
     * Wraps with floor, so negatives come out positive; −π/2 becomes 3π/2.
     */
    public static double normalizeRadians(final double RA) {
        double residualRA = RA;
        residualRA = residualRA - (2.0 * Math.PI) * (Math.floor(residualRA / (2.0 * Math.PI)));
        return residualRA;
    }

    /**
     * −30 − 360·floor(−30/360) = −30 + 360 = 330; 725 becomes 5.
     */
    public static double normalizeDegrees(final double degrees) {
        double residual = degrees;
        residual = residual - (360.0) * (Math.floor(residual / (360.0)));
        return residual;
    }

    /**
     * Turns a vector about x by the obliquity ε for ae: coord 1 gives x, 2 cos ε·y + sin ε·z, 3
     * cos ε·z − sin ε·y, else 0. It exactly undoes equatorialToEcliptic for the same ae.
     */
    public static double eclipticToEquatorial(double x, double y, double z, double ae, int coord) {
        double a;

        double e = obliquity(ae);

        if (coord == 1) {
            a = x;
        } else if (coord == 2) {
            a = (cosDeg(e) * y) + (sinDeg(e) * z);
        } else if (coord == 3) {
            a = (cosDeg(e) * z) - (sinDeg(e) * y);
        } else {
            a = 0.0;
        }

        return a;
    }

    /**
     * Distance r and angles in degrees to one component: coord 1 r·cos lat·cos lon, 2 r·cos
     * lat·sin lon, 3 r·sin lat, else 0; r = 2, lat = 0, lon = 90 gives about (0, 2, 0).
     */
    public static double rectangularComponent(double r, double lat, double lon, int coord) {
        double comp = r * cosDeg(lat);

        if (coord == 1) {
            comp *= cosDeg(lon);
        } else if (coord == 2) {
            comp *= sinDeg(lon);
        } else if (coord == 3) {
            comp = r * sinDeg(lat);
        } else {
            comp = 0.0;
        }

        return comp;
    }

    /**
     * Uses cos ε·n2 − sin ε·n3 and sin ε·n2 + cos ε·n3 with ε from obliquity(ae); coord 1 passes
     * n1 through, other coords give 0.
     */
    public static double equatorialToEcliptic(double n1, double n2, double n3, double ae, int coord) {
        double d = 0.0;

        double e = obliquity(ae);

        if (coord == 1) {
            d = n1;
        } else if (coord == 2) {
            d = (cosDeg(e) * n2) - (sinDeg(e) * n3);
        } else if (coord == 3) {
            d = (sinDeg(e) * n2) + (cosDeg(e) * n3);
        }

        return d;
    }

    /**
     * Takes (distance, latitude, longitude) in degrees, builds the vector, turns it with
     * equatorialToEcliptic for day offset t and reads back coord; each call redoes all three
     * components for one output.
     */
    public static double toSphericalCoords(double v1, double v2, double v3, double t, int coord) {
        double x = rectangularComponent(v1, v2, v3, 1);
        double y = rectangularComponent(v1, v2, v3, 2);
        double z = rectangularComponent(v1, v2, v3, 3);
        return cartesianToSpherical(equatorialToEcliptic(x, y, z, t, 1), equatorialToEcliptic(x, y, z, t, 2),
                equatorialToEcliptic(x, y, z, t, 3), coord);
    }

    /**
     * Returns coord 1 distance in the units of a, 2 latitude or 3 longitude in degrees at day
     * offset ae, with periodic corrections; other coords give 0, and every call recomputes
     * everything.
     */
    public static double moonPosition(final double ae, final int coord) {
        final double i = 0.08980417133211624; // inclination of the lunar orbit in radians
        final double a = 60.2666;
        final double e = 0.0549;
        double k;
        double xtemp;
        double ytemp;

        // All angles use ae shifted by 1.5 days; N, w and M are built in degrees, wrapped, then
        // turned into radians.
        double t = ae + 1.5;
        double N = normalizeDegrees(125.1228 - 0.0529538083 * t) * 0.017453292519943295;
        double w = normalizeDegrees(318.0634 + 0.1643573223 * t) * 0.017453292519943295;
        double M = normalizeDegrees(13.0649929509 * t + 115.3654) * 0.017453292519943295;
        // One correction step E ≈ M + e·sin M·(1 + e·cos M) stands in for the Newton loop of
        // solveKepler, with no iteration.
        k = Math.sin(M) * e;
        final double E = (Math.cos(M) * e + 1) * k + M;
        xtemp = (Math.cos(E) - e) * a;
        // The constant under the root equals 1 − e² for e = 0.0549 (0.0549² = 0.00301401).
        ytemp = Math.sin(E) * Math.sqrt(0.99698599) * a;
        // v and r recover the in-orbit angle and distance, which are turned by v + w, N and i as
        // in planetCoordinate.
        double v = Math.atan2(ytemp, xtemp);
        double r = Math.sqrt(xtemp * xtemp + ytemp * ytemp);
        final double vw = v + w;
        double x = (Math.cos(vw) * Math.cos(N) - Math.cos(i) * (Math.sin(vw) * Math.sin(N))) * r;
        double y = (Math.cos(i) * (Math.sin(vw) * Math.cos(N)) + Math.cos(vw) * Math.sin(N)) * r;
        double z = Math.sin(i) * Math.sin(vw) * r;
        // lon is wrapped into [0, 2π) and lat lies within ±π/2; both stay radians until scaled
        // below.
        double lon = Math.atan2(y, x);
        if (lon < 0)
            lon += 6.283185307179586;
        double lat = Math.atan(z / Math.sqrt(x * x + y * y));
        // ws and Ms come from t the same way; Ls, Lm, D and F combine the angles as arguments of
        // the correction series.
        double ws = normalizeDegrees(282.9404 + 0.0000470935 * t) * 0.017453292519943295;
        double Ms = normalizeDegrees(356.0470 + 0.9856002585 * t) * 0.017453292519943295;
        double Ls = ws + Ms;
        double Lm = M + w + N;
        double D = Lm - Ls;
        double F = Lm - N;
        double result = 0.0;

        // Sums sine terms in degrees onto lon in degrees; the result is not wrapped, and
        // planetPosition only feeds it through trig functions.
        if (coord == 3) {
            final double D2 = 2 * D;
            final double MD = M - D2;
            result = UtilityFunctionsKt.sineScaleOffset(D2, 0.658, Math.sin(MD) * -1.274)
                    - Math.sin(Ms) * 0.186
                    - Math.sin(2 * M - D2) * 0.059
                    - Math.sin(MD + Ms) * 0.057;
            result = Math.sin(M + D2) * 0.053 + result;
            result = Math.sin(D2 - Ms) * 0.046 + result;
            result = Math.sin(M - Ms) * 0.041 + result
                    - Math.sin(D) * 0.035
                    - Math.sin(Ms + M) * 0.031
                    - Math.sin(2 * F - D2) * 0.015;
            result = lon * 57.29577951308232 + (Math.sin(M - 4 * D) * 0.011 + result);
        } else if (coord == 2) {
            // Five sine terms in degrees are added to lat in degrees.
            final double D2 = 2 * D;
            result = Math.sin(F - D2) * -0.173
                    - Math.sin(M - F - D2) * 0.055
                    - Math.sin(M + F - D2) * 0.046;
            result = Math.sin(D2 + F) * 0.033 + result;
            result = lat * 57.29577951308232 + (Math.sin(2 * M + F) * 0.017 + result);
        } else if (coord == 1) {
            // Two cosine terms are subtracted from r.
            result = r - Math.cos(M - 2 * D) * 0.58 - Math.cos(2 * D) * 0.46;
        }

        return result;
    }

    /**
     * Coord 1 gives √(x²+y²+z²); coord 2 atan(z/√(x²+y²)) in degrees, ±90 when x and y are 0 and
     * NaN if z is also 0; coord 3 atan2(y, x) in degrees shifted into [0, 360); other coords 0.
     */
    public static double cartesianToSpherical(double x, double y, double z, int coord) {
        double r = x * x + y * y + z * z;
        double result = 0.0;
        if (coord == 1) {
            result = Math.sqrt(r);
        } else if (coord == 2) {
            r = x * x + y * y;
            result = Math.atan(z / Math.sqrt(r)) * DEGREES_IN_RADIANS;
        } else if (coord == 3) {
            r = x * x + y * y;
            r = Math.sqrt(r);
            result = Math.atan2(y, x);
            result *= DEGREES_IN_RADIANS;
            if (result < 0) {
                result += 360;
            }
        }
        return result;
    }

    /**
     * Coord 1 gives a distance series in uu, coord 3 the longitude with two sine terms wrapped to
     * [0, 360), coord 4 a sum of sine terms; coord 2 falls to 0, so sun() always uses latitude 0.
     */
    public static double sunCoordinate(final double ae, final int coord) {
        // Both angles are linear in ae and wrapped before any branch uses them.
        double uu = normalizeDegrees(357.528 + 0.9856003 * ae);
        double result = normalizeDegrees(280.461 + 0.9856474 * ae);

        if (coord == 1) {
            result = (1.00014 - 0.01671 * cosDeg(uu) - 0.00014 * cosDeg(2 * uu));
        } else if (coord == 3) {
            result = normalizeDegrees(result + 1.915 * sinDeg(uu) + 0.020 * sinDeg((2 * uu)));
        } else if (coord == 4) {
            // Repeats the coord 3 longitude so its double and quadruple can be used.
            double u1 = result + 1.915 * sinDeg(uu) + 0.020 * sinDeg((2 * uu));
            u1 = normalizeDegrees(u1);
            result = -1.915 * sinDeg(uu)
                    - 0.020 * sinDeg(2 * uu)
                    + 2.466 * sinDeg((2 * u1))
                    - 0.053 * sinDeg((4 * u1));
        } else {
            result = 0;
        }
        return result;
    }

    public int getCalendarMode() {
        return calendarMode;
    }

    /**
     * The mode changes the ayanamsa adjustment, so both cached results are rebuilt at once.
     */
    public void setCalendarMode(int calendarMode) {
        this.calendarMode = calendarMode;
        computeLuckana();
        computeChakras();
    }

    /**
     * Sun's (distance, 0, longitude) at day offset value turned into coord k by toSphericalCoords;
     * value is reused for the result.
     */
    public double sun(double value, int k) {
        final double u1 = sunCoordinate(value, 1);
        final double u2 = sunCoordinate(value, 2);
        final double u3 = sunCoordinate(value, 3);
        value = toSphericalCoords(u1, u2, u3, value, k);
        return value;
    }

    /**
     * Treats hh, mm, ss as distance, latitude and longitude in degrees, turns the vector with
     * eclipticToEquatorial for d and returns coord k; this turn is the inverse of the one in
     * toSphericalCoords for the same day offset.
     */
    public double secliptic(double hh, double mm, double ss, double d, int k) {
        double x = rectangularComponent(hh, mm, ss, 1);
        double y = rectangularComponent(hh, mm, ss, 2);
        double z = rectangularComponent(hh, mm, ss, 3);
        return cartesianToSpherical(eclipticToEquatorial(x, y, z, d, 1), eclipticToEquatorial(x, y, z, d, 2),
                eclipticToEquatorial(x, y, z, d, 3), k);
    }

    // Ayanamsa correction in degrees for the given Julian day, local time and longitude
    public final double ayanamsa(double D, int h, int m, int zodiac, boolean DST, int degrees, double minutes) {

        // H is clock time in decimal hours, M the whole-hour zone offset, and T the negated
        // longitude, used only for its sign.
        double H = m / 60.0f + h;
        double M = 0 / 60.0f + zodiac;
        double T = -(minutes / 60.0 + degrees);

        // On daylight time the hour drops by one and the offset moves one hour, up for positive
        // longitude and down otherwise.
        if (DST) {
            H -= 1;
            if (T < 0) {
                M += 1;
            } else {
                M -= 1;
            }
        }
        // T becomes H − M for positive longitude, H + M otherwise; 10:30 at zone 5 and longitude
        // 100.5 gives T = 10.5 − 5 = 5.5.
        if (T < 0) {
            T = H - M;
        } else {
            T = H + M;
        }
        // t is in centuries of 36525 days from day 2415020, counting T/24 on top of D less half a
        // day.
        final double t = (T / 24.0 + (D - 2415020) - 0.5) / 36525;
        final double Q = (7.5 * t * t + (933060 - 6962911 * t)) / 3600;
        final double R = (259205536 * t + 2013816) / 3600;
        // The int cast truncates toward zero, so Q's reduced angle may stay negative; sine gives
        // the same value either way.
        final double Y = 17.23 * Math.sin(((Q - (360 * ((int) (Q / 360)))) * Math.PI) / 180);
        final double O = 1.27 * Math.sin((R * Math.PI) / 180);
        // sAA is (5025.64 + 1.11t)·t arc seconds and grows with t.
        final double sAA = (5025.64 + 1.11 * t) * t;

        // The mode adjustment is in the same unit as Y, O and sAA; dividing by 3600 returns
        // degrees.
        final double result = (Y + O - sAA - AnnotationCalendar.getAdjustment(calendarMode)) / 3600;
        return result;

    }

    public final double ayanamsaOf(final Calendar calendar, final double longitude) {
        final int day = calendar.get(Calendar.DATE);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int year = calendar.get(Calendar.YEAR);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        // Integer division to whole hours, so half-hour zones truncate: 19,800,000 ms (+5:30)
        // gives 5.
        final int zodiacOffset = calendar.get(Calendar.ZONE_OFFSET) / 60 / 60 / 1000;
        final TimeZone timeZone = calendar.getTimeZone();

        final double D = Suriya.toJulianDay(year, month, day);
        final boolean DST = timeZone.inDaylightTime(calendar.getTime());
        // Both parts truncate toward zero and keep the sign: 100.75 gives 100 and 45, −73.5 gives
        // −73 and −30.
        final int degrees = (int) (longitude);
        final int minutes = (int) (60.0 * (longitude - degrees));

        return ayanamsa(D, hour, minute, zodiacOffset, DST, degrees, minutes);
    }

    /**
     * Finds the ecliptic degree rising at the site from local sidereal time and the obliquity,
     * adds the ayanamsa and stores it as luckana.
     */
    public final void computeLuckana() {

        final Calendar gmtCalendar = Calendar.getInstance();
        gmtCalendar.setTime(calendar.getTime());
        // A separate instance keeps the caller's calendar in its own zone while hour and minute
        // are read in UTC.
        gmtCalendar.setTimeZone(TimeZone.getTimeZone("UTC")); // 0 offset time zone
        final int hour = gmtCalendar.get(Calendar.HOUR_OF_DAY);
        final int minute = gmtCalendar.get(Calendar.MINUTE);

        final int degrees = (int) this.latitude;
        final int degrees1 = (int) this.longitude;

        // theta first holds days since J2000 in UT and is overwritten with sidereal time once T is
        // taken from it.
        final double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
        double theta = gmtJulianDay - 2451545.0; // J2000
        final double L = ayanamsaOf(calendar, this.longitude);

        // Get GMST
        final double T = (Math.floor(theta + 0.5) - 0.5) / 36525.0;
        // Sidereal seconds at the UT midnight found by floor(theta + 0.5) − 0.5, plus UT hours and
        // minutes times 3609.85647366 seconds per hour; clock seconds are left out.
        theta = 24110.54841;
        theta += 8640184.812866 * T;
        theta += 0.093104 * (T * T);
        theta -= 0.0000062 * (T * T * T);
        theta += 3609.85647366 * (hour + (minute / 60.0f));
        // Seconds to hours, then 15 degrees per hour; no wrap is needed because only sin and cos
        // of theta follow.
        theta /= 3600.0;
        theta *= 15;
        // Adds longitude truncated to whole arc minutes: 100.755 adds 100 + 45/60 = 100.75.
        theta += (int) (this.longitude % 1.0 * 60.0) / 60.0f + degrees1;

        theta = theta * Math.PI / 180.0;

        // Turn latitude into an angle
        final double latitudeRadians = ((int) (this.latitude % 1.0 * 60.0) / 60.0f + degrees) * Math.PI / 180.0;

        final double sa = -Math.sin(theta);
        final double ta = Math.cos(theta);

        // Obliquity
        double E = (T * T * T * 0.001813 + (84381.448 - T * 46.815 - T * T * 0.00059)) / 3600; // seconds
        // E is the obliquity in degrees from T, computed apart from obliquity(), then put in
        // radians.
        E = E * Math.PI / 180.0;

        // atan2(cos θ, −sin θ·cos ε − tan φ·sin ε) with φ the latitude gives the rising ecliptic
        // longitude.
        final double NM = sa * Math.cos(E) - Math.tan(latitudeRadians) * Math.sin(E);
        final double DN = ta;
        double At = DEGREES_IN_RADIANS * Math.atan2(DN, NM);

        // After adding L, the +360 step and normalizeDegrees keep the stored value in [0, 360).
        At += L;
        if (At < 0) {
            At = 360 + At;
        }
        this.luckana = new Chakra(normalizeDegrees(At));

    }

    /**
     * num 1 returns the first slot; 0, negatives or values above the length return null.
     */
    public Chakra getChakra(final int num) {
        if (num < 1 || num > chakras.length) {
            return null;
        }
        return chakras[num - 1];
    }

    public Chakra getLuckana() {
        return luckana;
    }

    /**
     * Outside 1..8 returns −1 instead of throwing.
     */
    public int getTaksa(int num) {
        if (num < 1 || num > 8) {
            return -1;
        }
        return taksas[num - 1];
    }

    /**
     * getZodiac must give 0..11, or the table access throws.
     */
    public int getTanuluck() {
        int lagnaZodiac = getLuckana().getZodiac();
        return signLords[lagnaZodiac];
    }

    /**
     * Counts signs from luckana to its lord's chakra and on to that chakra's lord, multiplies the
     * counts and reduces mod 7, turning 0 into 7, so the result is 1..7.
     */
    public int getTanuses() {
        final int lagnaZodiac = getLuckana().getZodiac();
        final int lagnaLord = signLords[lagnaZodiac];
        // With the table's values 1..8, this lookup and the next stay inside getChakra's range and
        // return non-null.
        final Chakra chakra = getChakra(lagnaLord);
        final int lordZodiac = chakra.getZodiac();
        final int lagnasLord = signLords[lordZodiac];
        final Chakra chakra1 = getChakra(lagnasLord);
        final int lordZodiac1 = chakra1.getZodiac();

        int firstCount;
        // Lagna 3 and lord 5 give 3; lord 2 and lagna 3 give (2 − 3 + 12) % 12 + 1 = 12; equal
        // signs give 1.
        if (lordZodiac > lagnaZodiac) {
            firstCount = lordZodiac - lagnaZodiac + 1;
        } else {
            firstCount = (lordZodiac - lagnaZodiac + 12) % 12 + 1;
        }

        int secondCount;
        // 5 to 7 gives 2; 5 to 4 gives 12 + 4 − 5 + 1 = 12; equal signs give 13.
        if (lordZodiac1 > lordZodiac) {
            secondCount = lordZodiac1 - lordZodiac;
        } else {
            secondCount = 12 + lordZodiac1 - lordZodiac + 1;
        }

        // Counts 3 and 2 give 6; 12 and 12 give 144 % 7 = 4; 7 and 2 give 14 % 7 = 0, returned as
        // 7.
        final int residue = (firstCount * secondCount) % 7;
        return residue != 0 ? residue : 7;
    }

    /**
     * Most slots take a body's position, turn it with secliptic into a longitude, add the ayanamsa
     * and wrap to [0, 360); each slot recomputes the Julian day and ayanamsa itself.
     */
    public final void computeChakras() {
        // A new array each call, so references taken earlier keep the old results.
        chakras = new Chakra[12];
        double chakraLongitude;

        for (int planet = 0; planet < 12; planet = planet + 1) {
            // planet + 1 runs 1..12, so the default is never reached; it keeps chakraLongitude
            // definitely assigned.
            switch (planet + 1) {
                case 1: { // sun
                    // D is days since J2000 in UT; secliptic with coord 3 turns the three values
                    // into a longitude.
                    final double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    final double L = ayanamsaOf(calendar, this.longitude);
                    final double D = gmtJulianDay - 2451545.0;
                    final double u1 = sun(D, 1);
                    final double u2 = sun(D, 2);
                    final double u3 = sun(D, 3);
                    final double c = secliptic(u1, u2, u3, D, 3);
                    chakraLongitude = normalizeDegrees(c + L);
                    break;
                }
                case 2: { // moon
                    final double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    final double L = ayanamsaOf(calendar, this.longitude);
                    final double D = gmtJulianDay - 2451545.0;
                    // planetPosition supplies the moon's distance, latitude and longitude here.
                    final double u1 = planetPosition(D, 1);
                    final double u2 = planetPosition(D, 2);
                    final double u3 = planetPosition(D, 3);
                    final double c = secliptic(u1, u2, u3, D, 3);
                    chakraLongitude = normalizeDegrees(c + L);
                    break;
                }
                case 3: { // mars
                    final double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    final double L = ayanamsaOf(calendar, this.longitude);
                    final double D = gmtJulianDay - 2451545.0;
                    // Body ids differ from slots: slot 3 uses 4, slot 4 uses 1, slot 6 uses 2,
                    // slot 7 uses 6, slots 10 to 12 use 7 to 9.
                    final double u1 = planetCoordinate(D, 4, 1);
                    final double u2 = planetCoordinate(D, 4, 2);
                    final double u3 = planetCoordinate(D, 4, 3);
                    final double c = secliptic(u1, u2, u3, D, 3);
                    chakraLongitude = normalizeDegrees(c + L);
                    break;
                }
                case 4: { // mercury
                    final double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    final double L = ayanamsaOf(calendar, this.longitude);
                    final double D = gmtJulianDay - 2451545.0;
                    final double u1 = planetCoordinate(D, 1, 1);
                    final double u2 = planetCoordinate(D, 1, 2);
                    final double u3 = planetCoordinate(D, 1, 3);
                    final double c = secliptic(u1, u2, u3, D, 3);
                    chakraLongitude = normalizeDegrees(c + L);
                    break;
                }
                case 5: { // jupiter
                    double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    final double L = ayanamsaOf(calendar, this.longitude);
                    final double D = gmtJulianDay - 2451545.0;
                    final double u1 = planetCoordinate(D, 5, 1);
                    final double u2 = planetCoordinate(D, 5, 2);
                    final double u3 = planetCoordinate(D, 5, 3);
                    final double c = secliptic(u1, u2, u3, D, 3);
                    chakraLongitude = normalizeDegrees(c + L);
                    break;
                }
                case 6: { // venus
                    final double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    final double L = ayanamsaOf(calendar, this.longitude);
                    final double D = gmtJulianDay - 2451545.0;
                    final double u1 = planetCoordinate(D, 2, 1);
                    final double u2 = planetCoordinate(D, 2, 2);
                    final double u3 = planetCoordinate(D, 2, 3);
                    final double c = secliptic(u1, u2, u3, D, 3);
                    chakraLongitude = normalizeDegrees(c + L);
                    break;
                }
                case 7: { // saturn
                    final double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    final double L = ayanamsaOf(calendar, this.longitude);
                    final double D = gmtJulianDay - 2451545.0;
                    final double u1 = planetCoordinate(D, 6, 1);
                    final double u2 = planetCoordinate(D, 6, 2);
                    final double u3 = planetCoordinate(D, 6, 3);
                    final double c = secliptic(u1, u2, u3, D, 3);
                    chakraLongitude = normalizeDegrees(c + L);
                    break;
                }
                case 8: { // lunar node
                    // The ayanamsa here uses local fields and the whole-day toJulianDay, while t
                    // comes from the UTC Julian day.
                    final int day = calendar.get(Calendar.DATE);
                    final int month = calendar.get(Calendar.MONTH) + 1;
                    final int year = calendar.get(Calendar.YEAR);
                    final int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    final int minute = calendar.get(Calendar.MINUTE);
                    final int zodiacOffset = calendar.get(Calendar.ZONE_OFFSET) / 60 / 60 / 1000;
                    final TimeZone timeZone = calendar.getTimeZone();

                    final double D = toJulianDay(year, month, day);
                    final double sA = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    final double t = (sA - 2451545.0) / 36525.0;
                    // Splitting with floor differs from ayanamsaOf for negative longitudes: −73.5
                    // gives −74 and 30 here.
                    final int degrees = (int) Math.floor(longitude);
                    final int minutes = (int) Math.floor(60.0 * (longitude - Math.floor(longitude)));
                    final double L = ayanamsa(D, hour, minute, zodiacOffset, timeZone.inDaylightTime(calendar.getTime()), degrees, minutes);
                    // Degrees from a polynomial in centuries t, falling about 1934 degrees per
                    // century.
                    double c = 125.0445479 - (1934.1362891 * t);
                    c += 0.0020754 * t * t;
                    c += (t * t * t) / 467441.0;
                    c -= (t * t * t * t) / 60616000;
                    chakraLongitude = normalizeDegrees(c + L);
                    break;
                }
                case 9: {
                    final double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    // No ayanamsa is added: the offset day is taken modulo 679, scaled to 360 and
                    // subtracted from 360, so the value is in (0, 360] and not wrapped.
                    double s = gmtJulianDay + 1009.724;
                    s = s % 679;
                    s *= 360;
                    s /= 679;
                    chakraLongitude = 360 - s;
                    break;
                }
                case 10: { // uranus
                    final double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    final double L = ayanamsaOf(calendar, this.longitude);
                    final double D = gmtJulianDay - 2451545.0;
                    final double u1 = planetCoordinate(D, 7, 1);
                    final double u2 = planetCoordinate(D, 7, 2);
                    final double u3 = planetCoordinate(D, 7, 3);
                    final double c = secliptic(u1, u2, u3, D, 3);
                    chakraLongitude = normalizeDegrees(c + L);
                    break;
                }
                case 11: { // neptune
                    final double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    final double L = ayanamsaOf(calendar, this.longitude);
                    final double D = gmtJulianDay - 2451545.0;
                    final double u1 = planetCoordinate(D, 8, 1);
                    final double u2 = planetCoordinate(D, 8, 2);
                    final double u3 = planetCoordinate(D, 8, 3);
                    final double c = secliptic(u1, u2, u3, D, 3);
                    chakraLongitude = normalizeDegrees(c + L);
                    break;
                }
                case 12: { // pluto
                    final double gmtJulianDay = getJulianDay(calendar, TimeZone.getTimeZone("UTC"));
                    final double L = ayanamsaOf(calendar, this.longitude);
                    final double D = gmtJulianDay - 2451545.0;
                    final double u1 = planetCoordinate(D, 9, 1);
                    final double u2 = planetCoordinate(D, 9, 2);
                    final double u3 = planetCoordinate(D, 9, 3);
                    final double c = secliptic(u1, u2, u3, D, 3);
                    chakraLongitude = normalizeDegrees(c + L);
                    break;
                }
                default: {
                    chakraLongitude = 0.0;
                }
            }

            chakras[planet] = new Chakra(chakraLongitude);
        }
    }

    /**
     * Fields are assigned first because both computations read calendar, latitude, longitude and
     * calendarMode, which stays 0 here; neither computation reads the other's result.
     */
    public Suriya(final Calendar calendar, final double latitude, final double longitude) {
        this.calendar = calendar;
        this.latitude = latitude;
        this.longitude = longitude;

        computeLuckana();
        computeChakras();

    }

    /**
     * calendarMode is set first because both computations pass it to the ayanamsa adjustment.
     */
    public Suriya(final int calendarMode, final Calendar calendar, final double latitude, final double longitude) {
        this.calendarMode = calendarMode;
        this.calendar = calendar;
        this.latitude = latitude;
        this.longitude = longitude;

        computeLuckana();
        computeChakras();
    }

}
