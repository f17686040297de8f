/*
 * Formats a timestamp as a short date or time string. The layout depends on how far the timestamp
 * is from now and on a numeric mode, and uses pattern strings from resources and the device's
 * 12/24-hour setting. formatTimeDefault and formatTimeWithMode lead into formatRelativeTime, which
 * buckets the date as today, yesterday, this week, this year or another year, then picks a pattern
 * per mode. Static fields carry the day start, the previous mode, the previous date and the last
 * stored string from one call to the next, so several branches can return that string instead of
 * formatting again. getWeekdayName is a separate lookup of a weekday label.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.Time;

import com.meizu.common.R;

import java.util.Calendar;

public class TimeFormatter {

    /**
     * Last string stored by a branch that caches. It is returned again only when the reuse check
     * in formatRelativeTime passes.
     */
    public static String lastFormatted;
    /**
     * 3,600,000 ms; MODE_6 uses it to choose between an hour count and a minute count.
     */
    public static final int MILLIS_PER_HOUR = 3600 * 1000;
    /**
     * Values for the mode argument of formatRelativeTime. Each one selects a case of its switch,
     * and any other value gives null.
     */
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_10 = 10;
    public static final int MODE_11 = 11;
    public static final int MODE_12 = 12;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;
    public static final int MODE_6 = 6;
    public static final int MODE_7 = 7;
    public static final int MODE_8 = 8;
    public static final int MODE_9 = 9;
    /**
     * Mode of the previous call. It starts at -1, which matches no mode, so the first call never
     * counts as the same mode.
     */
    public static int lastmode = -1;
    /**
     * Local date of the previous call's timestamp, compared with the next one to detect a repeated
     * day or month.
     */
    public static Time lastTime;
    /**
     * Snapshot of now, taken the last time the day start was recomputed. Only its year, yearDay
     * and weekDay are read afterwards.
     */
    public static Time cachedNowTime;
    /**
     * Epoch millis near local midnight of the day in cachedNowTime. The cache counts as valid for
     * 24 hours from this point.
     */
    public static long cachedDayStartMillis;

    /**
     * Same as formatTimeWithMode with mode 0.
     */
    public static String formatTimeDefault(final Context ctx, final long millis,
            final boolean lowercase) {
        return formatTimeWithMode(ctx, millis, 0, lowercase);
    }

    /**
     * Hands millis and mode on to formatRelativeTime.
     */
    public static String formatTimeWithMode(final Context ctx, final long millis, final int mode,
            final boolean lowercase) {
        return formatRelativeTime(ctx, millis, mode);
    }

    /**
     * Works in three stages: decide whether values cached by earlier calls still apply, classify
     * the timestamp against today, then let the mode choose a pattern. Each call overwrites
     * lastmode and lastTime whatever branch runs, so reuse only ever looks back one call.
     */
    public static String formatRelativeTime(Context ctx, long millis, int mode) {
        boolean samemode = false;
        Time daytime = new Time();
        // daytime holds millis broken into local calendar fields in the default time zone.
        daytime.set(millis);
        Long currenttime = System.currentTimeMillis();

        // Read on every call, so a change to the 12/24-hour setting shows in the next result that
        // is not reused.
        boolean b_24_mode = DateFormat.is24HourFormat(ctx);

        // Compared before lastmode is overwritten below; swapping the two steps would make the
        // flag always true.
        if (mode == lastmode) {
            samemode = true;
        }
        lastmode = mode;

        boolean samecache = false;

        if (cachedNowTime != null) {
            // The cache is valid only while now falls inside [cachedDayStartMillis,
            // cachedDayStartMillis + 86,400,000). After midnight passes, or if the clock goes back
            // before the cached start, the day start is recomputed.
            if (currenttime >= cachedDayStartMillis && currenttime < cachedDayStartMillis + 24 * 60 * 60 * 1000) {
              samecache = true;
            }
        }

        // Recompute the start of today only when the cached day has expired.
        Time currenttimetime = null;
        if (false == samecache) {
            Time tempmCurrentTime = new Time();
            tempmCurrentTime.set(currenttime);
            cachedNowTime = tempmCurrentTime;

            // Subtracts the hours, minutes and seconds elapsed today but not the milliseconds. At
            // 14:30:15.250 the start becomes 00:00:00.250 of the same day.
            cachedDayStartMillis = currenttime
                    - (tempmCurrentTime.hour * 60 * 60 * 1000
                    + tempmCurrentTime.minute * 60 * 1000
                    + tempmCurrentTime.second * 1000);

            currenttimetime = tempmCurrentTime;
        } else {
            // The stored snapshot's hour and minute may be hours old. That does no harm, because
            // the code below reads only its year, yearDay and weekDay.
            currenttimetime = cachedNowTime;
        }

        boolean samedaychange = false;
        boolean sameyearchange = false;
        // True when the previous call's timestamp fell on the same calendar day, meaning the same
        // year and day of year. It is always false on the first call, when lastTime is null.
        if (lastTime == null || lastTime.year != daytime.year
                || lastTime.yearDay != daytime.yearDay) {
             samedaychange = false;
        } else {
           samedaychange = true;
        }

        // True when the previous timestamp was in the same year and month, whatever the day;
        // MODE_8 uses it for dates outside the current year.
        if (lastTime == null || lastTime.year != daytime.year
                || lastTime.month != daytime.month) {
            sameyearchange = false;
        } else {
            sameyearchange = true;
        }

        // Must come after both comparisons above, since they read the previous value.
        lastTime = daytime;

        final int weekday = currenttimetime.weekDay;
        final int todayDisplacement = currenttimetime.yearDay;
        // Day of year of the Sunday that starts the current week, since Time.weekDay counts Sunday
        // as 0. Today at yearDay 100 on a Wednesday (weekDay 3) gives 97, so this week covers
        // yearDays 97 to 99 before today. Early in January the value can be negative.
        final int weekDisplacement = todayDisplacement - weekday;
        final boolean earlierOrSameYear = daytime.year <= currenttimetime.year;
        // True for the same year and not later than today. A later day this year is not sameYear,
        // though it is still earlierOrSameYear.
        final boolean sameYear = currenttimetime.year == daytime.year
                && daytime.yearDay <= todayDisplacement;
        final boolean today = sameYear && daytime.yearDay == todayDisplacement;
        // On 1 January todayDisplacement is 0, so this compares with -1 and never matches. 31
        // December of the previous year falls through to the earlierOrSameYear branch instead.
        final boolean yesterday = sameYear && daytime.yearDay == todayDisplacement - 1;
        // Covers earlier days since Sunday of the current week, excluding today. In the modes that
        // test yesterday first, thisWeek in practice covers Sunday up to two days ago.
        final boolean thisWeek = sameYear && daytime.yearDay >= weekDisplacement
                && daytime.yearDay < todayDisplacement;

        Resources resources = ctx.getResources();
        // Every path inside each case ends in a return, so no case falls through to the next
        // despite the missing breaks.
        switch (mode) {
            // MODE_0 shows the time only for today, the yesterday word alone, the weekday name
            // this week, month and day this year, and year, month and day otherwise.
            case MODE_0: {
                if (today) {
                    if (b_24_mode) {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute));
                    } else {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute_12));
                    }
                } else if (yesterday) {
                    return resources.getString(R.string.mc_pattern_yesterday);
                } else if (thisWeek) {
                    // Reuse check used throughout: the previous call had the same mode, a
                    // timestamp on the same day, a still-valid day cache, and a non-empty stored
                    // string. The same inputs then reach the same branch, so the stored string
                    // comes from that branch for that date.
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_week)));
                    }

                } else if (sameYear) {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_month_day)));
                    }
                } else if (earlierOrSameYear) {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_year_month_day)));
                    }
                } else {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_year_month_day)));
                    }
                }
            }
            // MODE_1 and MODE_2 share one layout that adds the time of day to the yesterday,
            // weekday and month-day results. Those results are formatted each time rather than
            // reused.
            case MODE_1:
            case MODE_2: {
                if (today) {
                    if (b_24_mode) {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute));
                    } else {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute_12));
                    }
                } else if (yesterday) {
                    if (b_24_mode) {
                        return resources.getString(R.string.mc_pattern_yesterday)
                                + " "
                                + daytime.format(resources
                                        .getString(R.string.mc_pattern_hour_minute));
                    } else {
                        return resources.getString(R.string.mc_pattern_yesterday)
                                + " "
                                + daytime.format(resources
                                        .getString(R.string.mc_pattern_hour_minute_12));
                    }
                } else if (thisWeek) {
                    if (b_24_mode) {
                        return daytime.format(resources
                                .getString(R.string.mc_pattern_week_hour_minute));
                    } else {
                        return daytime.format(resources
                                .getString(R.string.mc_pattern_week_hour_minute_12));
                    }
                } else if (sameYear) {
                    if (b_24_mode) {
                        return daytime.format(resources
                                .getString(R.string.mc_pattern_month_day_hour_minute));
                    } else {
                        return daytime.format(resources
                                .getString(R.string.mc_pattern_month_day_hour_minute_12));
                    }
                } else if (earlierOrSameYear) {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_year_month_day)));
                    }
                } else {
                    if (b_24_mode) {
                        return daytime
                                .format(resources
                                        .getString(R.string.mc_pattern_year_month_day_hour_minute));
                    } else {
                        return daytime
                                .format(resources
                                        .getString(R.string.mc_pattern_year_month_day_hour_minute_12));
                    }
                }
            }
            // MODE_3 is like MODE_1 but has no weekday branch. Days earlier this week get month,
            // day and time, and yesterday is the word alone.
            case MODE_3: {
                if (today) {
                    if (b_24_mode) {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute));
                    } else {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute_12));
                    }
                } else if (yesterday) {
                    return resources.getString(R.string.mc_pattern_yesterday);
                } else if (sameYear) {
                    if (b_24_mode) {
                        return daytime.format(resources
                                .getString(R.string.mc_pattern_month_day_hour_minute));
                    } else {
                        return daytime.format(resources
                                .getString(R.string.mc_pattern_month_day_hour_minute_12));
                    }
                } else if (earlierOrSameYear) {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_year_month_day)));
                    }
                } else {
                    if (b_24_mode) {
                        return daytime
                                .format(resources
                                        .getString(R.string.mc_pattern_year_month_day_hour_minute));
                    } else {
                        return daytime
                                .format(resources
                                        .getString(R.string.mc_pattern_year_month_day_hour_minute_12));
                    }
                }
            }
            // MODE_4 shows dates without a time except for today, and has no weekday branch.
            case MODE_4: {
                if (today) {
                    if (b_24_mode) {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute));
                    } else {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute_12));
                    }
                } else if (yesterday) {
                    return resources.getString(R.string.mc_pattern_yesterday);
                } else if (sameYear) {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_month_day)));
                    }
                } else if (earlierOrSameYear) {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_year_month_day)));
                    }
                } else {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_year_month_day)));
                    }
                }
            }
            // MODE_5 is the MODE_1 layout without the earlierOrSameYear branch. Earlier years,
            // later days this year and later years all reach the final else and get the full date
            // and time.
            case MODE_5: {
                if (today) {
                    if (b_24_mode) {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute));
                    } else {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute_12));
                    }
                } else if (yesterday) {
                    if (b_24_mode) {
                        return resources.getString(R.string.mc_pattern_yesterday)
                                + " "
                                + daytime.format(resources
                                        .getString(R.string.mc_pattern_hour_minute));
                    } else {
                        return resources.getString(R.string.mc_pattern_yesterday)
                                + " "
                                + daytime.format(resources
                                        .getString(R.string.mc_pattern_hour_minute_12));
                    }
                } else if (thisWeek) {
                    if (b_24_mode) {
                        return daytime.format(resources
                                .getString(R.string.mc_pattern_week_hour_minute));
                    } else {
                        return daytime.format(resources
                                .getString(R.string.mc_pattern_week_hour_minute_12));
                    }
                } else if (sameYear) {
                    if (b_24_mode) {
                        return daytime.format(resources
                                .getString(R.string.mc_pattern_month_day_hour_minute));
                    } else {
                        return daytime.format(resources
                                .getString(R.string.mc_pattern_month_day_hour_minute_12));
                    }
                } else {
                    if (b_24_mode) {
                        return (lastFormatted = daytime
                                .format(resources
                                        .getString(R.string.mc_pattern_year_month_day_hour_minute)));
                    } else {
                        return (lastFormatted = daytime
                                .format(resources
                                        .getString(R.string.mc_pattern_year_month_day_hour_minute_12)));
                    }
                }
            }
            // MODE_6 shows today's times as time elapsed: whole hours from one hour on, whole
            // minutes below that. Older dates follow the MODE_4 layout.
            case MODE_6: {
                if (today) {
                    // The gap is positive for past times. A time later today gives a negative gap,
                    // which ends in the minute <= 1 case.
                    final long millis_gap = currenttime - millis;
                    if (millis_gap >= (MILLIS_PER_HOUR)) { // 时间间隔大于 1 小时
                        // The cast binds to millis_gap before the divisions, which works because a
                        // gap within one day fits in an int. A gap of 9,000,000 ms (2 h 30 min)
                        // gives 2, so the count is truncated, not rounded.
                        int hour = (int) millis_gap / 60 / 60 / 1000;
                        if (hour == 1) {
                            return resources.getString(R.string.mc_pattern_a_hour_before);
                        } else {
                            // The resource string holds a comma where the number goes, and replace
                            // swaps in the hour count. It would swap every comma in the string.
                            return resources.getString(R.string.mc_pattern_hour_before).replace(
                                    ",", String.valueOf(hour));
                        }
                    } else { // 时间间隔小于 1 小时
                        // The same truncation applies: 150,000 ms gives 2 minutes, while anything
                        // under 120,000 ms gives 0 or 1 and the singular string.
                        int minute = (int) millis_gap / 60 / 1000;
                        if (minute <= 1) {
                             return resources.getString(R.string.mc_pattern_a_minute_before);
                        } else {
                            return resources.getString(R.string.mc_pattern_minute_before).replace(
                                    ",", String.valueOf(minute));
                        }
                    }
                } else if (yesterday) {
                    return resources.getString(R.string.mc_pattern_yesterday);
                 } else if (sameYear) {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_month_day)));
                    }
                } else if (earlierOrSameYear) {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_year_month_day)));
                    }
                } else {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_year_month_day)));
                    }
                }
            }
            // MODE_7 runs the reuse check first. It then gives month and day for past dates this
            // year, and the full date for everything else, including later days this year.
            case MODE_7: {
                if (samedaychange && samemode && samecache
                        && !TextUtils.isEmpty(lastFormatted)) {
                    return lastFormatted;
                } else {
                    if (sameYear) {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_month_day)));
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_year_month_day)));
                    }
                }
            }
            // MODE_8 compares years directly, so any date in the current year, past or future,
            // gets month and day.
            case MODE_8: {
               if (currenttimetime.year == daytime.year) {    // 今年的显示 月日
                   if (samedaychange && samemode && samecache
                           && !TextUtils.isEmpty(lastFormatted)) {
                       return lastFormatted;
                   } else {
                       return (lastFormatted = daytime.format(resources
                               .getString(R.string.mc_pattern_month_day)));
                   }
               } else {	// 非今年的显示 年月
                   // Outside the current year only year and month are shown, so reuse needs the
                   // same year and month rather than the same day.
                   if (sameyearchange && samemode && samecache
                           && !TextUtils.isEmpty(lastFormatted)) {
                       return lastFormatted;
                   } else {
                       return (lastFormatted = daytime.format(resources
                               .getString(R.string.mc_pattern_year_month)));
                   }
               }
            }
            // MODE_9 always gives the full date, reused for a repeated day.
            case MODE_9: {
                if (samedaychange && samemode && samecache
                        && !TextUtils.isEmpty(lastFormatted)) {
                    return lastFormatted;
                } else {
                    return (lastFormatted = daytime.format(resources
                            .getString(R.string.mc_pattern_year_month_day)));
              }
            }
            // MODE_10 always gives month and day, reused for a repeated day.
            case MODE_10: {
                if (samedaychange && samemode && samecache
                        && !TextUtils.isEmpty(lastFormatted)) {
                    return lastFormatted;
                } else {
                    return (lastFormatted = daytime.format(resources
                            .getString(R.string.mc_pattern_month_day)));
                }
            }
            // MODE_11 follows the MODE_0 layout, except that only the last two branches store or
            // reuse a string; the earlier branches format every time.
            case MODE_11: {
                if (today) {
                    if (b_24_mode) {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute));
                    } else {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute_12));
                    }
                } else if (yesterday) {
                    return resources.getString(R.string.mc_pattern_yesterday);
                } else if (thisWeek) {
                    return daytime.format(resources.getString(R.string.mc_pattern_week));
                } else if (sameYear) {    // 今年的
                    return daytime.format(resources
                            .getString(R.string.mc_pattern_month_day));
                } else if (samedaychange && samemode && samecache
                        && !TextUtils.isEmpty(lastFormatted)) {
                    return lastFormatted;
                } else {
                    return (lastFormatted = daytime.format(resources
                            .getString(R.string.mc_pattern_year_month_day)));
                }
            }
            // MODE_12 follows the MODE_0 layout but uses the simple month-day and year-month-day
            // patterns.
            case MODE_12: {
                if (today) {
                    if (b_24_mode) {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute));
                    } else {
                        return daytime.format(resources.getString(R.string.mc_pattern_hour_minute_12));
                    }
                } else if (yesterday) {
                    return resources.getString(R.string.mc_pattern_yesterday);
                } else if (thisWeek) {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_pattern_week)));
                    }
                } else if (sameYear) {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_simple_pattern_month_day)));
                    }
                } else if (earlierOrSameYear) {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_simple_pattern_year_month_day)));
                    }
                } else {
                    if (samedaychange && samemode && samecache
                            && !TextUtils.isEmpty(lastFormatted)) {
                        return lastFormatted;
                    } else {
                        return (lastFormatted = daytime.format(resources
                                .getString(R.string.mc_simple_pattern_year_month_day)));
                    }
                }
            }
            // Modes outside 0 to 12 give null, so callers must be ready for it.
            default: {
                return null;
            }
        }
    }

    /**
     * 获取指定日期对应的星期名称，下标越界时返回空字符串
     *
     * @return 如：星期一
     */
    public static String getWeekdayName(final Context ctx, final int year, final int month,
            final int day) {
        // getInstance starts from the current time, and set changes only year, month and day.
        // Month is zero-based as in Calendar, and the default lenient Calendar rolls an
        // overflowing day into the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        int n = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this maps Sunday to index 0 and
        // Saturday to 6.
        n -= 1;
        String[] customWeekday = ctx.getResources().getStringArray(R.array.mc_custom_weekday);
        // n is always 0 to 6 here, so only an array with fewer than seven entries leads to the
        // empty string.
        if (n < 0 || n >= customWeekday.length) {
            return "";
        }
        return customWeekday[n];
    }
}
