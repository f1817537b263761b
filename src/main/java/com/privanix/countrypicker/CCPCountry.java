package com.privanix.countrypicker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A country of the picker: its ISO 3166 name code ("IN"), its international dialling code without the
 * plus ("91") and its name in the picker's language ("India").
 */
public class CCPCountry implements Comparable<CCPCountry> {

    /**
     * Dialling code, then the countries that use it. Where a code is shared the first country answers
     * for it in getCountryForNumber (+1 is the United States, +7 Russia, +44 the United Kingdom).
     * North American countries other than the US and Canada carry their area code too (+1 242).
     */
    static final String[] CODES = {
            "1 US CA", "1242 BS", "1246 BB", "1264 AI", "1268 AG", "1284 VG", "1340 VI", "1345 KY", "1441 BM",
            "1473 GD", "1649 TC", "1664 MS", "1670 MP", "1671 GU", "1684 AS", "1721 SX", "1758 LC", "1767 DM",
            "1784 VC", "1787 PR", "1809 DO", "1868 TT", "1869 KN", "1876 JM",
            "7 RU KZ", "20 EG", "211 SS", "212 MA EH", "213 DZ", "216 TN", "218 LY", "220 GM", "221 SN",
            "222 MR", "223 ML", "224 GN", "225 CI", "226 BF", "227 NE", "228 TG", "229 BJ", "230 MU", "231 LR",
            "232 SL", "233 GH", "234 NG", "235 TD", "236 CF", "237 CM", "238 CV", "239 ST", "240 GQ", "241 GA",
            "242 CG", "243 CD", "244 AO", "245 GW", "246 IO", "248 SC", "249 SD", "250 RW", "251 ET", "252 SO",
            "253 DJ", "254 KE", "255 TZ", "256 UG", "257 BI", "258 MZ", "260 ZM", "261 MG", "262 RE YT",
            "263 ZW", "264 NA", "265 MW", "266 LS", "267 BW", "268 SZ", "269 KM", "27 ZA", "290 SH", "291 ER",
            "297 AW", "298 FO", "299 GL",
            "30 GR", "31 NL", "32 BE", "33 FR", "34 ES", "350 GI", "351 PT", "352 LU", "353 IE", "354 IS",
            "355 AL", "356 MT", "357 CY", "358 FI AX", "359 BG", "36 HU", "370 LT", "371 LV", "372 EE", "373 MD",
            "374 AM", "375 BY", "376 AD", "377 MC", "378 SM", "379 VA", "380 UA", "381 RS", "382 ME", "383 XK",
            "385 HR", "386 SI", "387 BA", "389 MK", "39 IT", "40 RO", "41 CH", "420 CZ", "421 SK", "423 LI",
            "43 AT", "44 GB GG IM JE", "45 DK", "46 SE", "47 NO SJ", "48 PL", "49 DE",
            "500 FK", "501 BZ", "502 GT", "503 SV", "504 HN", "505 NI", "506 CR", "507 PA", "508 PM", "509 HT",
            "51 PE", "52 MX", "53 CU", "54 AR", "55 BR", "56 CL", "57 CO", "58 VE", "590 GP BL MF", "591 BO",
            "592 GY", "593 EC", "594 GF", "595 PY", "596 MQ", "597 SR", "598 UY", "599 CW BQ",
            "60 MY", "61 AU CX CC", "62 ID", "63 PH", "64 NZ", "65 SG", "66 TH", "670 TL", "672 NF", "673 BN",
            "674 NR", "675 PG", "676 TO", "677 SB", "678 VU", "679 FJ", "680 PW", "681 WF", "682 CK", "683 NU",
            "685 WS", "686 KI", "687 NC", "688 TV", "689 PF", "690 TK", "691 FM", "692 MH",
            "81 JP", "82 KR", "84 VN", "850 KP", "852 HK", "853 MO", "855 KH", "856 LA", "86 CN", "880 BD",
            "886 TW",
            "90 TR", "91 IN", "92 PK", "93 AF", "94 LK", "95 MM", "960 MV", "961 LB", "962 JO", "963 SY",
            "964 IQ", "965 KW", "966 SA", "967 YE", "968 OM", "970 PS", "971 AE", "972 IL", "973 BH", "974 QA",
            "975 BT", "976 MN", "977 NP", "98 IR", "992 TJ", "993 TM", "994 AZ", "995 GE", "996 KG", "998 UZ"
    };

    String nameCode;
    String phoneCode;
    String name;

    CCPCountry(String nameCode, String phoneCode, String name) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    /**
     * Every country of the picker, named in the given language and sorted by that name.
     */
    public static List<CCPCountry> getLibraryMasterCountryList(Context context, CountryCodePicker.Language language) {
        List<CCPCountry> countries = listInCodeOrder(language);
        Collections.sort(countries);
        return countries;
    }

    /**
     * The country whose dialling code begins the number, as in "+919876543210" (India) or "44 20 …".
     * The longest code that matches wins, so "+1 242 …" is the Bahamas and "+1 212 …" the United
     * States. Null when the number starts with no known code.
     */
    @Nullable
    public static CCPCountry getCountryForNumber(Context context, CountryCodePicker.Language language, String fullNumber) {
        if (fullNumber == null) return null;
        StringBuilder digits = new StringBuilder();
        for (int i = fullNumber.startsWith("+") ? 1 : 0; i < fullNumber.length() && digits.length() < 4; i++) {
            char c = fullNumber.charAt(i);
            if (Character.isDigit(c)) digits.append(c);
            else if (c != ' ' && c != '-') break;
        }
        List<CCPCountry> countries = listInCodeOrder(language);
        for (int length = digits.length(); length > 0; length--) {
            CCPCountry country = getCountryForCode(countries, digits.substring(0, length));
            if (country != null) return country;
        }
        return null;
    }

    @Nullable
    static CCPCountry getCountryForNameCode(CountryCodePicker.Language language, String nameCode) {
        if (nameCode == null) return null;
        for (CCPCountry country : listInCodeOrder(language)) {
            if (country.nameCode.equalsIgnoreCase(nameCode.trim())) return country;
        }
        return null;
    }

    @Nullable
    static CCPCountry getCountryForCode(List<CCPCountry> countries, String phoneCode) {
        for (CCPCountry country : countries) {
            if (country.phoneCode.equals(phoneCode)) return country;
        }
        return null;
    }

    static List<CCPCountry> listInCodeOrder(CountryCodePicker.Language language) {
        List<CCPCountry> countries = new ArrayList<>();
        for (String line : CODES) {
            String[] parts = line.split(" ");
            for (int i = 1; i < parts.length; i++) {
                String name = new Locale("", parts[i]).getDisplayCountry(language.getLocale());
                countries.add(new CCPCountry(parts[i], parts[0], name));
            }
        }
        return countries;
    }

    /**
     * The flag emoji of the country, made of the two regional indicator letters of its name code.
     */
    String getFlagEmoji() {
        int first = Character.codePointAt(nameCode, 0) - 'A' + 0x1F1E6;
        int second = Character.codePointAt(nameCode, 1) - 'A' + 0x1F1E6;
        return new String(Character.toChars(first)) + new String(Character.toChars(second));
    }

    @Override
    public int compareTo(@NonNull CCPCountry other) {
        return name.compareToIgnoreCase(other.name);
    }

    @NonNull
    @Override
    public String toString() {
        return name + " (+" + phoneCode + ")";
    }
}
