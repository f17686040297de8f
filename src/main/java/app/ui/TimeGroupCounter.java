/*
 * Sorts timestamps into six calendar groups relative to the current time and counts how many fall
 * in each. The input is either a row range of a Cursor column or an index range of a list of
 * millis. getTimeGroup does the classification, incrementGroup adds one to the matching counter,
 * and the merged variants fold the six counts into four. Each counting call takes one snapshot of
 * now, so every entry in a range is judged against the same instant.
 */
package app.ui;

import android.database.Cursor;
import android.text.format.Time;
import android.util.Log;

import java.util.List;

public class TimeGroupCounter {
	/**
	 * Group values double as indices into the counts array of length GROUP_COUNT. GROUP_NONE has
	 * no slot there and is never counted.
	 */
	public static final int GROUP_NONE = -1;
	public static final int GROUP_FUTURE = 0;
	public static final int GROUP_TODAY = 1;
	public static final int GROUP_THIS_WEEK = 2;
	public static final int GROUP_THIS_MONTH = 3;
	public static final int GROUP_THIS_YEAR = 4;
	public static final int GROUP_EARLIER = 5;

	public static final int GROUP_COUNT = 6;

	public static final int SLOT_FUTURE = 0;
	public static final int SLOT_TODAY = 1;
	public static final int SLOT_THIS_WEEK = 2;
	public static final int SLOT_THIS_MONTH = 3;
	public static final int SLOT_THIS_YEAR = 4;

	public static final int SLOT_FIRST = SLOT_FUTURE;

	// Sets time to millis and returns its group relative to now.
	public static int getTimeGroup(long millis, Time time, Time now, long nowMillis) {
		// time is overwritten here, so callers can reuse one Time across many calls.
		time.set(millis);
		if (time.year < now.year) {
			return GROUP_EARLIER;
		}
		// FUTURE survives only when the year is later than now's. Any later time this year is
		// replaced by a month, week or day group below.
		int group = millis > nowMillis ? GROUP_FUTURE : GROUP_NONE;
		if (time.year == now.year) {
			group = GROUP_THIS_YEAR;
			if (time.month == now.month) {
				group = GROUP_THIS_MONTH;
			}
		}
		// Sunday of the current week as a day of year. Wednesday at yearDay 100 (weekDay 3) gives
		// 97, so the week spans yearDays 97 to 103, future days included.
		int weekStart = now.yearDay - now.weekDay;
		if (time.year == now.year && time.yearDay >= weekStart && time.yearDay < weekStart + 7) {
			group = GROUP_THIS_WEEK;
			// Within seven consecutive days no two share a day of month, because every month has
			// at least 28 days. Equal monthDay therefore means the same day as now.
			if (time.monthDay == now.monthDay) {
				group = GROUP_TODAY;
			}
		}
		return group;
	}

	public static int[] countGroups(Cursor cursor,
			int columnIndex, int startPos, int endPos) {
		// The empty range from countAllGroups (0 to -1) also ends here, so an empty cursor gives
		// zero counts, as when the cursor has no row at startPos.
		if (startPos > endPos) {
			Log.e("Error", "getGroupConntByCursor startPos > endPos error");
			return new int[GROUP_COUNT];
		}
		int[] groupsCount = new int[GROUP_COUNT];
		Time daystamp = new Time();
		Time currenttime = new Time();
		long curtimetoday = System.currentTimeMillis();
		currenttime.set(curtimetoday);

		// Rows from startPos through endPos inclusive are counted, stopping early at the last row.
		// The cursor's position is moved and not restored.
		if (!cursor.moveToPosition(startPos)) {
			return groupsCount;
		}

		do {
			incrementGroup(getTimeGroup(cursor.getLong(columnIndex), daystamp, currenttime, curtimetoday),
					groupsCount);

		} while ((cursor.getPosition() != endPos)
				&& (cursor.moveToNext()));

		return groupsCount;
	}
	
	/**
	 * Counts indices startPos through endPos inclusive. An index outside the list throws from
	 * list.get, and a null element throws on longValue.
	 */
	public static int[] countGroupsInList(final List<Long> list, final int startPos, final int endPos) {
        if (startPos > endPos) {
            Log.e("Error", "getGroupConntByCursor startPos > endPos error");
            return new int[GROUP_COUNT];
        }
        final int[] groups = new int[GROUP_COUNT];
        final Time mTime = new Time();
        final Time mCurrentTime = new Time();
        final long millis = System.currentTimeMillis();
        mCurrentTime.set(millis);
        for (int i = startPos; i <= endPos; i++) {
            incrementGroup(getTimeGroup(list.get(i).longValue(), mTime, mCurrentTime, millis), groups);
        }

        return groups;
    }

	/**
	 * Any group outside the six cases, GROUP_NONE included, leaves counts unchanged.
	 */
	public static void incrementGroup(int group, int[] counts) {
		switch (group) {
		case GROUP_FUTURE:
			counts[GROUP_FUTURE] += 1;
			break;
		case GROUP_TODAY:
			counts[GROUP_TODAY] += 1;
			break;
		case GROUP_THIS_WEEK:
			counts[GROUP_THIS_WEEK] += 1;
			break;
		case GROUP_THIS_MONTH:
			counts[GROUP_THIS_MONTH] += 1;
			break;
		case GROUP_THIS_YEAR:
			counts[GROUP_THIS_YEAR] += 1;
			break;
		case GROUP_EARLIER:
			counts[GROUP_EARLIER] += 1;
			break;
		}
	}
	
	/**
	 * The merged slots are: 0 for future, 1 for today plus this week, 2 for this month, and 3 for
	 * this year plus earlier.
	 */
	public static int[] countMergedGroups(final int previousSlot, final Cursor cursor, final int columnIndex, final int startPos, final int endPos) {
        final int[] mSlots = new int[4];
        final int[] groups = countGroups(cursor, columnIndex, startPos, endPos);
        mSlots[0] = groups[GROUP_FUTURE];
        mSlots[1] = groups[GROUP_TODAY] + groups[GROUP_THIS_WEEK];
        mSlots[2] = groups[GROUP_THIS_MONTH];
        mSlots[3] = groups[GROUP_THIS_YEAR] + groups[GROUP_EARLIER];
        return mSlots;
    }
	
	public static int[] countMergedGroupsInList(final int previousSlot, final List<Long> list, final int startPos, final int endPos) {
        final int[] mSlots = new int[4];
        final int[] groups = countGroupsInList(list, startPos, endPos);
        mSlots[0] = groups[GROUP_FUTURE];
        mSlots[1] = groups[GROUP_TODAY] + groups[GROUP_THIS_WEEK];
        mSlots[2] = groups[GROUP_THIS_MONTH];
        mSlots[3] = groups[GROUP_THIS_YEAR] + groups[GROUP_EARLIER];
        return mSlots;
    }

	public static int[] countAllGroups(Cursor cursor, int columnIndex) {
		return countGroups(cursor, columnIndex, 0, -1 + cursor.getCount());
	}

	/**
	 * An empty list gives the range 0 to -1, so countGroupsInList logs an error and returns zero
	 * counts.
	 */
	public static int[] countAllGroupsInList(List<Long> list) {
        return countGroupsInList(list, 0, -1 + list.size());
    }
	
	public static int[] countMergedAllGroups(final int previousSlot, final Cursor cursor, final int columnIndex) {
        return countMergedGroups(previousSlot, cursor, columnIndex, 0, -1 + cursor.getCount());
    }

	public static int[] countMergedAllGroupsInList(final int previousSlot, final List<Long> list) {
        return countMergedGroupsInList(previousSlot, list, 0, -1 + list.size());
    }
}
