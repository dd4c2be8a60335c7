/*
 * Holds the encrypted base URL and endpoint paths that network code decrypts before each request.
 * The paths are interface constants and numbered getters that return fixed literals. The Companion
 * class adds getters, all served by one shared instance kept in the Companion field. Endpoints
 * gives named static getters, and each forwards to exactly one numbered Companion getter.
 * getBaseUrl is the only method that computes anything: it returns either the stored ciphertext or
 * a freshly encrypted copy of a system property, so its result always comes out of AesCipher. No
 * field changes after the interface is initialised.
 */
package api;

import app.crypto.AesCipher;

/**
 * The base URL and the endpoint paths of the lender's API, each kept encrypted with AesCipher (the
 * project's own key); callers decrypt them at each call. The paths are relative to the base URL.
 * The base URL comes from the system property "galrovel.api.url" (plain text, encrypted here on
 * read); without it the stored default points at the stand-in server, http://127.0.0.1:8765/api/.
 */
public interface ApiConfig {

    /**
     * getBaseUrl returns this only when the system property is unset; the check is for null alone,
     * so a property that is set but empty is encrypted and used instead.
     */
    String BASE_URL = "V1E5+X2QJ5IwUYyUMwaZvdNQ3x/rY5jf6W6Aw0yCHUT0oS0kNbsGnUWgyNI/g1G6";

    /**
     * Like BASE_URL, every path is stored only in encrypted form, and nothing in ApiConfig
     * decrypts any of them.
     */
    String masterUrl = "A1QcOfgQLE9gS16/sCOzwKV/Wz4bviE87lc+/jLfvyM=";
    /**
     * No numbered getter in Companion returns the same text as pincodeUrl or tehsilUrl, so these
     * two fields are the only copies of these paths here.
     */
    String pincodeUrl = "SSUrgQOuxnjEWkpCyY9eZMwzNieeQh8icStWTDzx+DHKfws0zWC5jXgwyrmjeHkD";
    String tehsilUrl = "NiMfY0oiz0tIXeJKyMawxHNrEWCbyxZRRfyo/MyczhJkZt/R7HCxiFvlBCE8Xf1j";
    String dealUrl = "ItSO3Mdnglns5Cz8J2mfAP3XWAlLJEkFlq4VDnEeF4U=";
    String draftUrl = "zMcdLLGTGXfEBRDcepOYu+9Fvd5ZTJ/8/T4c7OQ60IH81/IDXIyf58c3w9aNvjSJ";
    String assignedDraftUrl = "hamGHX2TGH5QFYEak4RmKP9nX8y5Drndwh1pWlU4i8L8cBezaAsQS45NmHh+yvg4";
    /**
     * getDashboardUrl returns this field directly rather than going through a numbered getter.
     */
    String dashboardUrl = "3MyWjCqH1+SpikGvHn96rJwnEW30jUSb3FRc7fyNjk4=";

    /**
     * The one Companion instance. Interface fields are static and final, so it is built once when
     * ApiConfig initialises. The private constructor keeps code outside ApiConfig from making
     * another.
     */
    Companion Companion = new Companion();

    /**
     * A class nested in an interface is implicitly public and static. It has no fields, so each
     * result depends only on literals and, in getBaseUrl, on the property's value at the time of
     * the call.
     */
    final class Companion {

        private Companion() {
        }

        /**
         * Reads the property on every call, so a value set after start-up takes effect on the next
         * call. When the property is set, a new AesCipher encrypts the plain URL each time.
         */
        public String getBaseUrl() {
            String url = System.getProperty("galrovel.api.url");
            // The null test is the only check: the property's text is encrypted exactly as given,
            // with no trimming or format validation.
            return url == null ? BASE_URL : new AesCipher().encrypt(url);
        }

        /**
         * Returns the dashboardUrl field, not getEncryptedEndpoint16, although both hold the same
         * literal.
         */
        public String getDashboardUrl() {
            return dashboardUrl;
        }

        /**
         * Forwards to getEncryptedEndpoint22, so the location path is changed in that getter, not
         * here.
         */
        public String getLocationUrl() {
            return getEncryptedEndpoint22();
        }

        /**
         * Each numbered getter returns one fixed literal. What a number is used for shows only
         * where a named wrapper forwards to it, as getLocationUrl does for 22 and Endpoints does
         * for the others.
         */
        public String getEncryptedEndpoint1() {
            return "ouQF5cvs+/mG0wBq/r07hx1YqNqWibCl6cjhyAP9lrk=";
        }

        public String getEncryptedEndpoint2() {
            return "8eZhRUVLf7gY7uv0ZZIzl6EkSN6EB5WkFE6tjYbSihPN7EcxwXiDbfS1Y9dGh0Kv";
        }

        public String getEncryptedEndpoint3() {
            return "ghS4fedhptxm7QvW+8EIbXVniIK1N6iO/xEC3t5TjrY=";
        }

        public String getEncryptedEndpoint4() {
            return "CfTcEZqs2hFWE8iinU7fQEN6/Z7mvrjfoMFTfMZiy6s=";
        }

        public String getEncryptedEndpoint5() {
            return "qGI/RPTbb7+vWTcO9ybI9D8Ya9zUqH7c/vT1pFxk4EY=";
        }

        public String getEncryptedEndpoint6() {
            return "PQ8fn7zDejJFkJ9YEA4evXSWGdu9Rl10fGF/AfFaB3w=";
        }

        public String getEncryptedEndpoint7() {
            return "QJFUFGpgsDH9xchnH0F8Zpr5O/LZB1bmMuqBLo8xtk0=";
        }

        public String getEncryptedEndpoint8() {
            return "bOp42vemON2KBGB/nFybopPwwWLHyaCnB7GFRKNB3Ao=";
        }

        public String getEncryptedEndpoint9() {
            return "mYRTbptl3l8tBcSlb2TGYReg56NPf2nOu3sVJzmJnGo=";
        }

        /**
         * Repeats the masterUrl literal. Getters 11, 12, 13 and 16 likewise repeat dealUrl,
         * draftUrl, assignedDraftUrl and dashboardUrl. Each copy is a separate literal, so editing
         * one leaves its twin unchanged.
         */
        public String getEncryptedEndpoint10() {
            return "A1QcOfgQLE9gS16/sCOzwKV/Wz4bviE87lc+/jLfvyM=";
        }

        public String getEncryptedEndpoint11() {
            return "ItSO3Mdnglns5Cz8J2mfAP3XWAlLJEkFlq4VDnEeF4U=";
        }

        public String getEncryptedEndpoint12() {
            return "zMcdLLGTGXfEBRDcepOYu+9Fvd5ZTJ/8/T4c7OQ60IH81/IDXIyf58c3w9aNvjSJ";
        }

        public String getEncryptedEndpoint13() {
            return "hamGHX2TGH5QFYEak4RmKP9nX8y5Drndwh1pWlU4i8L8cBezaAsQS45NmHh+yvg4";
        }

        public String getEncryptedEndpoint14() {
            return "YM0Tmq6AAUR/Hvt5N5trKJYqNWGW8g8w4uV+oSFuVyo=";
        }

        public String getEncryptedEndpoint15() {
            return "gdxuoP3iG40DQZEZNTBtjQmKoYn4tslRB0HxRLvJyQs=";
        }

        public String getEncryptedEndpoint16() {
            return "3MyWjCqH1+SpikGvHn96rJwnEW30jUSb3FRc7fyNjk4=";
        }

        public String getEncryptedEndpoint17() {
            return "a+lH/NtmouFyBSx3N225KqwegqaRlrwWUSO1M1xk7Ls=";
        }

        public String getEncryptedEndpoint18() {
            return "7gU5OZtyltj7wNmSawQEtLbmXZVswJ7KS3Jnb7rB2j0wL2niC6LxFKk5QLHWFgxp";
        }

        public String getEncryptedEndpoint19() {
            return "F4zt8WaX+8CD7C/oYS/pSF5qhCX+ca+nidGmVLzNO0CKU0HmFN6cEn9C4MswmwP4";
        }

        public String getEncryptedEndpoint20() {
            return "c2oCTmjoRq0L5oA7L56MvKguqifVNCBoVLre7HgzPGY=";
        }

        public String getEncryptedEndpoint21() {
            return "bY9c6ITspnpz07tlz81oLKqsU/9ZaIRjeWCECZsL9sm3+6y4mcUD67y5ZFyA6lWj";
        }

        public String getEncryptedEndpoint22() {
            return "VQbj6N5VuPzd0N9/3jjZCKn7JE+s6MwhHkMjeZLia3o=";
        }

        public String getEncryptedEndpoint23() {
            return "6b4IYb1fMJS7P+MT5iKh6PLoj2jlVf8hpDaT0Uwjh0iO5rG+B6aL1qvGsqDpPfIW";
        }

        public String getEncryptedEndpoint24() {
            return "vD5LOXbhw31OdkpoxBdrut1gKBrzshk9xdHzxslzCZU=";
        }

        public String getEncryptedEndpoint25() {
            return "JztV/yjtyfV/tRgVxzvtpaHvditn7jmyo4zUyphXGbPROcZ72uPuUaHb9/awTYZP";
        }

        public String getEncryptedEndpoint26() {
            return "XmjCY7eEw4MKTCpKNwZJrRgYe9N5kQiO/GLu4vcZ/4h7xmnLcbhTaKDIKr2bdtGR";
        }

        public String getEncryptedEndpoint27() {
            return "cfaY3wN2DsHakCqV/mfxo8NfEbu+hQZ5yODhvHXxCwDrJqgrInRhm21FRh9Hxv24";
        }

        public String getEncryptedEndpoint28() {
            return "9u8hZvDC5raBLTnXUeajQDVLWodGio+fH6I7cGm1LgXFIB3/iYDjdVMou5dddHnZ";
        }

        public String getEncryptedEndpoint29() {
            return "8LTwSK1pVRqvlIE2LBL7rDUoVjTke7pMgOCX0jU13drqMXa6KGwERZ8TkXmNpZmj";
        }

        public String getEncryptedEndpoint30() {
            return "mJZ8XiPhlxshNpblntmxaF6g2Z84wIJT00eTxUzuOWUzgozlM57l/9IxFz1sm3/U";
        }

        public String getEncryptedEndpoint31() {
            return "STKmkgsOg6uHGLLmnOsnVCAM/46O2XFtCSOTxB3Hugg6MhBj/8Mw7QRZ4+IcJYfL";
        }

        public String getEncryptedEndpoint32() {
            return "j4XyTlOiMDZR8ITqy4kNyK/NA24WXhuJ0BrmKIFFjmA=";
        }

        public String getEncryptedEndpoint33() {
            return "LeNubo7x5HQvS8ZMI4LtQXgVPqnrDIbtF4s1uj4orfHtyTHhPdTI8KN9s3g6HI1M";
        }

        public String getEncryptedEndpoint34() {
            return "ZTRaTlNuMDEIlMhDqnnLNltbUpe42THlcbAemCALWLHyAsXFGrMJen+vfPDwACOG";
        }

        public String getEncryptedEndpoint35() {
            return "Si3WBkvXySrhHr5R/pjo89ArrhYg3SC+mVis2S7Yl4rYkUTmemrVCXD8QBajGfn7";
        }

        public String getEncryptedEndpoint36() {
            return "51mp5uqmhgU65j4b862jFjipZTzf9V+u+8syQ8XG4x0=";
        }

        public String getEncryptedEndpoint37() {
            return "ZYcenxwIDhVBLoaIj0Addnjs/vDfnealLR6ZYFtGMJyPfQdsbVIwVPDcv7UoMcJd";
        }

        public String getEncryptedEndpoint38() {
            return "yfgLdjcZ0ujYG6SZcudF36IRqF+x7N3vLCHBVfl//lZ6uqRyRN3jOmrY/6/SyRsX";
        }

        public String getEncryptedEndpoint39() {
            return "eVOhBQBqgOgX2wlmp7HdeUINyH8g0ybao4wWovzDWouZ3PxlWU9J4giFMy6crbcW";
        }

        public String getEncryptedEndpoint40() {
            return "lQ4pMZ6B2sv+k4G5wrYHXaLuuSOFF4aQTuxSd/7sYA6J3GdJFf3Um0rL+UZJcqHN";
        }

        public String getEncryptedEndpoint41() {
            return "d96FRi53nlHwvcXERjwqw2y8IT+nz5V5bey+EZSrYrjX9t7HyEO9tia2ovXNguQ8";
        }

        public String getEncryptedEndpoint42() {
            return "PyJKqwHubzkHV8fveLs89f7+8YHIty49WbznzpQHbCpArThLof6nPvsW1+SYmRBw";
        }

        public String getEncryptedEndpoint43() {
            return "RZnfY+PCjoZ+35PWwsemXumTs/5+bz9GyaWdJ/qhR7r/+QbrVqC9o55/APM1UZrC";
        }

        public String getEncryptedEndpoint44() {
            return "01Lq8cwZHzFDRgEuDqt+dIz3tjWWW535ac1XUdF7LIFGO1FJBA1Btr1EWG8yNIRg";
        }
    }

    /**
     * Static named entry points over the numbered getters. Each method is a single forward, so the
     * name-to-number mapping lives only in these bodies.
     */
    final class Endpoints {

        /**
         * Private and never called, because every member is static.
         */
        private Endpoints() {
        }

        /**
         * Companion here names the interface field, not the nested class: Java resolves a simple
         * name to a variable before a type of the same name, so this is an instance call on the
         * shared object.
         */
        public static String getLoginUrl() {
            return Companion.getEncryptedEndpoint6();
        }

        public static String getLogoutUrl() {
            return Companion.getEncryptedEndpoint7();
        }

        public static String getForgotPasswordOtpUrl() {
            return Companion.getEncryptedEndpoint8();
        }

        public static String getChangePasswordUrl() {
            return Companion.getEncryptedEndpoint9();
        }

        public static String getOtpUrl() {
            return Companion.getEncryptedEndpoint15();
        }

        /**
         * getMpinUrl maps to 4, a lower number than the login group (6 to 9), so the numbers do
         * not follow the order of these methods.
         */
        public static String getMpinUrl() {
            return Companion.getEncryptedEndpoint4();
        }

        /**
         * This is the only wrapper here without a get prefix, and callers must use the name as it
         * stands.
         */
        public static String submitDraftUrl() {
            return Companion.getEncryptedEndpoint31();
        }

        public static String getBranchCasesUrl() {
            return Companion.getEncryptedEndpoint35();
        }

        public static String getAssignCasesUrl() {
            return Companion.getEncryptedEndpoint36();
        }
    }
}
