/*
 * Robolectric tests of three value records: AdRequestParams, PageSession and RedirectRecord. They
 * check component accessors, equals with hashCode, toString, copy, the mask-driven
 * copyWithDefaults or copy$default, and null rejection. Helpers fill fields with predictable text,
 * so any field can be identified by its value. Every test builds fresh objects, so no state
 * carries between tests.
 */
package ad.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Builds 21 distinct strings and passes them in order, so field i holds prefix plus i+1;
     * prefix "a" gives a1 through a21.
     */
    static AdRequestParams params(String prefix) {
        String[] v = new String[21];
        for (int i = 0; i < 21; i++) {
            v[i] = prefix + (i + 1);
        }
        return new AdRequestParams(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12],
                v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20]);
    }

    /**
     * Reads all 21 components in constructor order, so a test can compare fields by index against
     * params.
     */
    static List<String> fields(AdRequestParams p) {
        return Arrays.asList(p.component1(), p.component2(), p.component3(), p.component4(), p.component5(),
                p.component6(), p.component7(), p.component8(), p.component9(), p.component10(), p.component11(),
                p.component12(), p.component13(), p.component14(), p.component15(), p.component16(),
                p.component17(), p.component18(), p.component19(), p.component20(), p.component21());
    }

    /**
     * Fixes every PageSession field except the id and the redirect list, so two sessions differ
     * only where a test chooses.
     */
    static PageSession session(String instanceId, List<RedirectRecord> redirects) {
        return new PageSession(instanceId, 2, 300L, redirects, "url", "html", "image", "pub", "meta");
    }

    @Test
    public void adRequestParamsKeepsItsFieldsInOrder() {
        AdRequestParams p = params("a");
        for (int i = 0; i < 21; i++) {
            assertEquals("a" + (i + 1), fields(p).get(i));
        }
        assertEquals("a1", p.getLatitude());
        assertEquals("a21", p.getPublisherId());
        assertTrue(p.toString().contains("a3"));
        // A second params call builds a new object from equal strings, so this checks value
        // equality, not identity.
        assertEquals(p, params("a"));
        assertEquals(p.hashCode(), params("a").hashCode());
    }

    @Test
    public void adRequestParamsOneDifferentFieldBreaksEqualityAndHash() {
        AdRequestParams p = params("a");
        // Only the 17th argument is non-null. The mask ~0x10000 has every bit set except bit 16,
        // so every other field keeps p's value and only field 17 becomes "other".
        AdRequestParams other = AdRequestParams.copyWithDefaults(p, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, "other", null, null, null, null, ~0x10000, null);
        assertNotEquals(p, other);
        assertNotEquals(p.hashCode(), other.hashCode());
        assertNotEquals(p, null);
        assertNotEquals(p, "a1");

        AdRequestParams changed = params("a");
        // The setter changes the record in place, and equality then follows the new value.
        changed.setPublisherId("b");
        assertEquals("b", changed.component21());
        assertNotEquals(p, changed);
    }

    @Test
    public void adRequestParamsCopyWithDefaultsKeepsExactlyTheMaskedFields() {
        AdRequestParams p = params("a");
        AdRequestParams q = params("b");
        // Bits 0, 1 and 20 are set. A set bit keeps p's value, so fields 1, 2 and 21 stay a1, a2
        // and a21, while the other 18 take q's b values.
        int mask = 0x3 | 0x100000;
        List<String> v = fields(q);
        AdRequestParams copy = AdRequestParams.copyWithDefaults(p, v.get(0), v.get(1), v.get(2), v.get(3), v.get(4),
                v.get(5), v.get(6), v.get(7), v.get(8), v.get(9), v.get(10), v.get(11), v.get(12), v.get(13),
                v.get(14), v.get(15), v.get(16), v.get(17), v.get(18), v.get(19), v.get(20), mask, null);
        for (int i = 0; i < 21; i++) {
            // The same rule traced per index: i=20 has bit 0x100000 set and gives a21, while i=2
            // has no bit and gives b3.
            assertEquals((mask & (1 << i)) != 0 ? "a" + (i + 1) : "b" + (i + 1), fields(copy).get(i));
        }
    }

    @Test
    public void adRequestParamsRejectsNull() {
        AdRequestParams p = params("a");
        assertThrows(IllegalArgumentException.class, () -> new AdRequestParams("1", "2", "3", "4", "5", "6", "7", "8",
                "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", null));
        assertThrows(IllegalArgumentException.class, () -> p.copy(null, "2", "3", "4", "5", "6", "7", "8", "9", "10",
                "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21"));
        assertThrows(IllegalArgumentException.class, () -> p.setPublisherId(null));
        // The rejected setter leaves the old value, so the null check runs before the field is
        // written.
        assertEquals("a21", p.getPublisherId());
    }

    @Test
    public void pageSessionComparesAllFieldsAndCopiesByMask() {
        List<RedirectRecord> redirects = new ArrayList<>();
        redirects.add(new RedirectRecord("r", 5L, 200, Collections.singletonList("c")));
        PageSession s = session("id", redirects);
        // A copied ArrayList still compares equal, so sessions compare list contents, not list
        // identity.
        assertEquals(s, session("id", new ArrayList<>(redirects)));
        assertEquals(s.hashCode(), session("id", new ArrayList<>(redirects)).hashCode());
        assertEquals(300L, s.component3());
        assertEquals(redirects, s.getRedirectUrls());
        assertTrue(s.toString().contains("html"));

        PageSession other = session("id", Collections.<RedirectRecord>emptyList());
        assertNotEquals(s, other);
        assertNotEquals(s.hashCode(), other.hashCode());

        // Mask 6 sets bits 1 and 2, so the second and third fields keep 2 and 300L, and the other
        // seven take the new arguments.
        PageSession copy = PageSession.copy$default(s, "x", 9, 1L, Collections.emptyList(), "u", "h", "i", "p", "m",
                6, null);
        assertEquals(new PageSession("x", 2, 300L, Collections.<RedirectRecord>emptyList(), "u", "h", "i", "p", "m"),
                copy);
    }

    @Test
    public void pageSessionRejectsNull() {
        assertThrows(IllegalArgumentException.class, () -> session("id", null));
        assertThrows(IllegalArgumentException.class, () -> session("id", new ArrayList<>()).copy("id", 1, 1L,
                new ArrayList<>(), "u", "h", "i", null, "m"));
    }

    @Test
    public void redirectRecordComparesAllFieldsAndCopiesByMask() {
        RedirectRecord r = new RedirectRecord("url", 7L, 200, Arrays.asList("a", "b"));
        assertEquals(r, new RedirectRecord("url", 7L, 200, Arrays.asList("a", "b")));
        assertEquals(r.hashCode(), new RedirectRecord("url", 7L, 200, Arrays.asList("a", "b")).hashCode());
        assertEquals(7L, r.component2());
        assertTrue(r.toString().contains("url"));

        RedirectRecord other = new RedirectRecord("url", 7L, 404, Arrays.asList("a", "b"));
        assertNotEquals(r, other);
        assertNotEquals(r.hashCode(), other.hashCode());

        // Mask 14 sets bits 1, 2 and 3, so only the url becomes "new"; time, status and list keep
        // 7L, 200 and a,b.
        RedirectRecord copy = RedirectRecord.copy$default(r, "new", 1L, 500, Collections.<String>emptyList(), 14, null);
        assertEquals(new RedirectRecord("new", 7L, 200, Arrays.asList("a", "b")), copy);
        // A null url in the constructor and a null list in copy are both rejected.
        assertThrows(IllegalArgumentException.class, () -> new RedirectRecord(null, 1L, 1, new ArrayList<String>()));
        assertThrows(IllegalArgumentException.class, () -> r.copy("u", 1L, 1, null));
    }
}
