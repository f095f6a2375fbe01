/*
 * Translates an error code reported by an outside ad channel into this SDK's own code. Five static
 * tables are each keyed by one channel's raw integer code. They are filled once during class
 * initialization and then gathered into channelCodes under a channel string key. mapCode looks up
 * the table for the channel, then the code in that table, and returns 90113 whenever either lookup
 * misses, so callers always get an int back. Nothing in the shown code writes to the tables after
 * class initialization, so calls only read them.
 */
package com.dalrevex.sdk.cache;

import java.util.HashMap;
import java.util.Map;

public class PlatformCodeMap {

    /**
     * Keyed by the exact channel string given to mapCode. Lookups are case-sensitive, so a key
     * that differs only in letter case finds no table and yields the 90113 fallback.
     */
    private static final Map<String, Map<Integer, Integer>> channelCodes;

    /**
     * Several raw codes share one target: 3001 and 3003 both give 90112, and 6000 and -1000 both
     * give 90113. A target therefore cannot be turned back into a single raw code.
     */
    private static final Map<Integer, Integer> gdtCodes;

    static {
        // Keys fall in 2001–2003, 4001–4021 and 5001–5045, with gaps. For example 5023, 5029, 5031
        // and 5036 to 5040 have no entry, so mapCode returns the 90113 fallback for them.
        gdtCodes = new HashMap<>();
        gdtCodes.put(2001, 90001);
        gdtCodes.put(2002 , 90002);
        gdtCodes.put(2003 , 90181);
        gdtCodes.put(4001 , 90003);
        gdtCodes.put(4002 , 90182);
        gdtCodes.put(4003 , 90068);
        gdtCodes.put(4004 , 90183);
        gdtCodes.put(4005 , 90184);
        gdtCodes.put(4006 , 90142);
        gdtCodes.put(4007 , 90143);
        gdtCodes.put(4008 , 90144);
        gdtCodes.put(4009 , 90145);
        gdtCodes.put(4010 , 90146);
        gdtCodes.put(4011 , 90094);
        gdtCodes.put(4012 , 90185);
        gdtCodes.put(4013 , 90147);
        gdtCodes.put(4014 , 90148);
        gdtCodes.put(4015 , 90149);
        gdtCodes.put(4016 , 90150);
        gdtCodes.put(4017 , 90151);
        gdtCodes.put(4018 , 90152);
        gdtCodes.put(4019 , 90153);
        gdtCodes.put(4020 , 90154);
        gdtCodes.put(4021 , 90013);
        gdtCodes.put(5001 , 90155);
        gdtCodes.put(5002 , 90156);
        gdtCodes.put(5003 , 90157);
        gdtCodes.put(5004 , 90158);
        gdtCodes.put(5005 , 90159);
        gdtCodes.put(5006 , 90021);
        gdtCodes.put(5007 , 90186);
        gdtCodes.put(5008 , 90141);
        gdtCodes.put(5009 , 90160);
        gdtCodes.put(5010 , 90161);
        gdtCodes.put(5011 , 90108);
        gdtCodes.put(5012 , 90162);
        gdtCodes.put(5013 , 90163);
        gdtCodes.put(5014 , 90164);
        gdtCodes.put(5015 , 90165);
        gdtCodes.put(5016 , 90135);
        gdtCodes.put(5017 , 90166);
        gdtCodes.put(5018 , 90067);
        gdtCodes.put(5019 , 90015);
        gdtCodes.put(5020 , 90169);
        gdtCodes.put(5021 , 90170);
        gdtCodes.put(5022 , 90171);
        gdtCodes.put(5024 , 90172);
        gdtCodes.put(5025 , 90173);
        gdtCodes.put(5026 , 90174);
        gdtCodes.put(5027 , 90175);
        gdtCodes.put(5028 , 90176);
        gdtCodes.put(5030 , 90177);
        gdtCodes.put(5032 , 90178);
        gdtCodes.put(5033 , 90103);
        gdtCodes.put(5034 , 90179);
        gdtCodes.put(5035 , 90180);
        gdtCodes.put(5041 , 90187);
        gdtCodes.put(5042 , 90188);
        gdtCodes.put(5043 , 90189);
        gdtCodes.put(5044 , 90190);
        gdtCodes.put(5045 , 90191);
        gdtCodes.put(3001 , 90112);
        gdtCodes.put(3003 , 90112);
        gdtCodes.put(6000 , 90113);
        // Mapping -1000 to 90113 gives the same value mapCode returns for an unlisted code, so for
        // -1000 a hit and a miss give one result. Every other table ends with this same entry.
        gdtCodes.put(-1000 , 90113);
    }

    /**
     * Negative keys run from -12 to -1 except -9, so -9 falls through to 90113. Here -2 gives
     * 90112 and -1 gives 90001.
     */
    private static final Map<Integer, Integer> snssdkCodes;

    static {
        snssdkCodes = new HashMap<>();
        snssdkCodes.put(-12, 90123);
        snssdkCodes.put(-11, 90122);
        snssdkCodes.put(-10, 90121);
        snssdkCodes.put(-8, 90120);
        snssdkCodes.put(-7, 90119);
        snssdkCodes.put(-6, 90118);
        snssdkCodes.put(-5, 90117);
        snssdkCodes.put(-4, 90116);
        snssdkCodes.put(-3, 90115);
        snssdkCodes.put(-2, 90112);
        snssdkCodes.put(-1, 90001);
        snssdkCodes.put(101, 90124);
        snssdkCodes.put(102, 90125);
        snssdkCodes.put(103, 90126);
        snssdkCodes.put(107, 90127);
        snssdkCodes.put(108, 90128);
        snssdkCodes.put(109, 90129);
        snssdkCodes.put(601, 90130);
        snssdkCodes.put(602, 90131);
        snssdkCodes.put(603, 90132);
        snssdkCodes.put(604, 90133);
        snssdkCodes.put(605, 90134);
        snssdkCodes.put(606, 90135);
        snssdkCodes.put(607, 90136);
        snssdkCodes.put(608, 90137);
        snssdkCodes.put(609, 90138);
        snssdkCodes.put(610, 90139);
        snssdkCodes.put(611, 90140);
        snssdkCodes.put(612, 90141);
        // Five-digit keys sit beside the small ones in one table, and a lookup matches the exact
        // integer only. So 40004 gives 90065, while 40010 has no entry and gives 90113.
        snssdkCodes.put(20001, 90075);
        snssdkCodes.put(40004, 90065);
        snssdkCodes.put(40005, 90071);
        snssdkCodes.put(40006, 90068);
        snssdkCodes.put(40007, 90103);
        snssdkCodes.put(40008, 90091);
        snssdkCodes.put(40009, 90014);
        snssdkCodes.put(40013, 90104);
        snssdkCodes.put(40016, 90070);
        snssdkCodes.put(40018, 90021);
        snssdkCodes.put(40019, 90081);
        snssdkCodes.put(40020, 90105);
        snssdkCodes.put(40021, 90022);
        snssdkCodes.put(40022, 90106);
        snssdkCodes.put(40024, 90107);
        snssdkCodes.put(40025, 90108);
        snssdkCodes.put(40026, 90109);
        snssdkCodes.put(40029, 90110);
        snssdkCodes.put(40042, 90111);
        snssdkCodes.put(50001, 90100);
        snssdkCodes.put(60007, 90114);
        snssdkCodes.put(-1000, 90113);
    }

    /**
     * Traced lookup: raw code 310004 returns 90021 from this table, while 320001 is not listed and
     * returns 90113.
     */
    private static final Map<Integer, Integer> kuaishouCodes;

    static {
        kuaishouCodes = new HashMap<>(); // 每个 key-value 都是 int
        kuaishouCodes.put(40001, 90112);
        kuaishouCodes.put(40002, 90001);
        kuaishouCodes.put(40003, 90075);
        kuaishouCodes.put(40004, 90099);
        kuaishouCodes.put(100001, 90003);
        kuaishouCodes.put(100002, 90100);
        kuaishouCodes.put(100003, 90101);
        kuaishouCodes.put(100004, 90102);
        kuaishouCodes.put(310001, 90013);
        kuaishouCodes.put(310002, 90014);
        kuaishouCodes.put(310003, 90015);
        kuaishouCodes.put(310004, 90021);
        kuaishouCodes.put(310005, 90020);
        kuaishouCodes.put(320002, 90016);
        kuaishouCodes.put(320003, 90017);
        kuaishouCodes.put(330001, 90066);
        kuaishouCodes.put(330002, 90068);
        kuaishouCodes.put(330003, 90069);
        kuaishouCodes.put(330004, 90070);
        kuaishouCodes.put(-1000, 90113);
    }

    private static final Map<Integer, Integer> tortelixCodes;

    static {
        tortelixCodes = new HashMap<>();
        // Here -1 and -1000 both give 90113, the fallback value, so either raw code gives the same
        // result as an unknown one.
        tortelixCodes.put(-1, 90113);
        tortelixCodes.put(100000, 90001);
        tortelixCodes.put(101000, 90004);
        tortelixCodes.put(101001, 90005);
        tortelixCodes.put(101010, 90006);
        tortelixCodes.put(102000, 90007);
        tortelixCodes.put(102010, 90008);
        tortelixCodes.put(102011, 90009);
        tortelixCodes.put(103000, 90010);
        tortelixCodes.put(103010, 90011);
        tortelixCodes.put(103011, 90012);
        tortelixCodes.put(103012, 90014);
        tortelixCodes.put(103030, 90018);
        tortelixCodes.put(103040, 90019);
        tortelixCodes.put(103050, 90020);
        tortelixCodes.put(103060, 90021);
        tortelixCodes.put(103070, 90023);
        tortelixCodes.put(104000, 90024);
        tortelixCodes.put(104010, 90025);
        tortelixCodes.put(104011, 90026);
        tortelixCodes.put(104020, 90027);
        tortelixCodes.put(104021, 90028);
        tortelixCodes.put(104030, 90029);
        tortelixCodes.put(104040, 90030);
        tortelixCodes.put(104050, 90031);
        tortelixCodes.put(104060, 90032);
        tortelixCodes.put(104070, 90033);
        tortelixCodes.put(104071, 90034);
        tortelixCodes.put(104080, 90035);
        tortelixCodes.put(104081, 90036);
        tortelixCodes.put(104090, 90037);
        tortelixCodes.put(104100, 90038);
        tortelixCodes.put(104110, 90039);
        tortelixCodes.put(104120, 90040);
        tortelixCodes.put(104121, 90041);
        tortelixCodes.put(104122, 90042);
        tortelixCodes.put(104123, 90043);
        tortelixCodes.put(104124, 90044);
        tortelixCodes.put(104125, 90045);
        tortelixCodes.put(104126, 90046);
        tortelixCodes.put(104127, 90047);
        tortelixCodes.put(105000, 90048);
        tortelixCodes.put(105010, 90049);
        tortelixCodes.put(105011, 90050);
        tortelixCodes.put(105020, 90051);
        tortelixCodes.put(105021, 90052);
        tortelixCodes.put(105030, 90053);
        tortelixCodes.put(105031, 90054);
        tortelixCodes.put(105040, 90055);
        tortelixCodes.put(105041, 90056);
        tortelixCodes.put(105050, 90057);
        tortelixCodes.put(105060, 90058);
        tortelixCodes.put(105070, 90059);
        tortelixCodes.put(106000, 90060);
        tortelixCodes.put(106001, 90061);
        tortelixCodes.put(106010, 90062);
        tortelixCodes.put(106020, 90063);
        tortelixCodes.put(106030, 90064);
        tortelixCodes.put(107000, 90065);
        tortelixCodes.put(107001, 90066);
        tortelixCodes.put(107002, 90069);
        tortelixCodes.put(107003, 90070);
        tortelixCodes.put(107010, 90071);
        tortelixCodes.put(107020, 90072);
        tortelixCodes.put(107030, 90073);
        tortelixCodes.put(107040, 90074);
        tortelixCodes.put(200000, 90075);
        tortelixCodes.put(201000, 90076);
        tortelixCodes.put(201010, 90077);
        tortelixCodes.put(201020, 90078);
        tortelixCodes.put(201021, 90079);
        tortelixCodes.put(201030, 90080);
        tortelixCodes.put(201031, 90082);
        tortelixCodes.put(201040, 90083);
        tortelixCodes.put(201050, 90084);
        tortelixCodes.put(201060, 90085);
        tortelixCodes.put(201070, 90086);
        tortelixCodes.put(201080, 90087);
        tortelixCodes.put(201090, 90088);
        tortelixCodes.put(201100, 90089);
        tortelixCodes.put(201110, 90090);
        tortelixCodes.put(201120, 90092);
        tortelixCodes.put(201121, 90093);
        tortelixCodes.put(300000, 90094);
        tortelixCodes.put(400000, 90095);
        tortelixCodes.put(400001, 90096);
        tortelixCodes.put(400002, 90097);
        tortelixCodes.put(400003, 90098);
        tortelixCodes.put(-1000, 90113);
    }

    /**
     * 百度
     */
    private static final Map<Integer, Integer> baiduCodes;

    static {
        // 0 is an ordinary key here and gives 90075. The keys from 103010 to 107003 repeat tortelix
        // keys with the same targets, so a change to one table may need the same change in the
        // other.
        baiduCodes = new HashMap<>();
        baiduCodes.put(0, 90075);
        baiduCodes.put(103010, 90011);
        baiduCodes.put(103011, 90012);
        baiduCodes.put(103012, 90014);
        baiduCodes.put(103060, 90021);
        baiduCodes.put(107001, 90066);
        baiduCodes.put(107002, 90069);
        baiduCodes.put(107003, 90070);
        // Seven-digit keys such as 1020001 and 3040001 still fit in int. 3040001 gives 90192, a
        // target that no other table produces.
        baiduCodes.put(1020001, 90112);
        baiduCodes.put(1040001, 90003);
        baiduCodes.put(1040003, 90094);
        baiduCodes.put(3030002, 90121);
        baiduCodes.put(3040001, 90192);
        // As in the table above with the same entry, -1 gives 90113.
        baiduCodes.put(-1, 90113);
        baiduCodes.put(-1000, 90113);
    }

    static {
        // This block must stay after the table blocks. The tables are blank static finals, so
        // reading them here before their own blocks assign them would not compile. Each table is
        // stored by reference, not copied.
        channelCodes = new HashMap<>();
        channelCodes.put("gdt", gdtCodes);
        channelCodes.put("snssdk", snssdkCodes);
        channelCodes.put("kuaishou", kuaishouCodes);
        channelCodes.put("tortelix", tortelixCodes);
        channelCodes.put("baidu", baiduCodes);
    }

    /**
     * Resolution order: find the channel's table, then the raw code inside it. A miss at either
     * step ends at the 90113 return. A null channel also misses, because no null key is ever put.
     * Example: ("gdt", 4003) returns 90068, while ("gdt", 9999) and an unknown channel with 4003
     * both return 90113.
     */
    public static int mapCode(String channel, int thirdPartCode) {
        if (channelCodes.containsKey(channel)) {
            Map<Integer, Integer> codes = channelCodes.get(channel);
            // The int code is boxed to Integer for the lookup, and HashMap compares keys with
            // equals, so any boxed copy of the same value matches.
            if (codes != null && codes.containsKey(thirdPartCode)) {
                Integer result = codes.get(thirdPartCode);
                // No value in the shown tables is null, so a found key always returns here.
                if (result != null) return result;
            }
        }
        return 90113; // 默认错误码
    }
}
