/*
 * Checks that protocol structs survive an encode and decode through JceOutputStream and
 * JceInputStream, covering strings in a chosen charset, optional and unknown tags, and a missing
 * required tag. Both helpers take the charset explicitly, which the charset check relies on.
 */
package com.qq.taf.jce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpIfcAgainstResultItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpIfcPlayAgainstItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpOneAgainstResult;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpPlayerInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SNickItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Round trips of the app's protocol structs through the JCE stand-in. */
public class JceRoundTripTest {

    /**
     * The charset set here decides how the struct's strings become bytes.
     */
    private static byte[] encode(JceStruct s, String charset) {
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(charset);
        s.writeTo(os);
        return os.toByteArray();
    }

    /**
     * Fills the given instance in place and returns it, so a test can read a field straight off
     * the call.
     */
    private static <T extends JceStruct> T decode(T s, byte[] data, String charset) {
        JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(charset);
        s.readFrom(is);
        return s;
    }

    @Test
    public void nestedStructsListsAndMapsComeBack() {
        Map<String, SElpIfcAgainstResultItem> results = new HashMap<>();
        // A score below the int range checks that long values keep all 64 bits.
        results.put("game1", new SElpIfcAgainstResultItem(1, -5_000_000_000L, "胜"));
        ArrayList<SElpOneAgainstResult> games = new ArrayList<>();
        games.add(new SElpOneAgainstResult(results));
        // The empty map checks that an empty collection comes back empty, not missing.
        games.add(new SElpOneAgainstResult(new HashMap<>()));
        SElpIfcPlayAgainstItem in = new SElpIfcPlayAgainstItem(new SElpPlayerInfo("p1", "url", "玩家", 7L),
                null, results, games, "room", 1_600_000_000_000L, 0, -3);

        byte[] data = encode(in, "GBK");
        SElpIfcPlayAgainstItem out = decode(new SElpIfcPlayAgainstItem(), data, "GBK");

        assertEquals("玩家", out.first_player.nick);
        assertEquals(7L, out.first_player.leader_uid);
        assertNull(out.second_player);
        assertEquals(-5_000_000_000L, out.against_result.get("game1").score);
        assertEquals("胜", out.game_result_list.get(0).against_result.get("game1").result_detail);
        assertEquals(0, out.game_result_list.get(1).against_result.size());
        assertEquals("room", out.chat_room_id);
        assertEquals(1_600_000_000_000L, out.race_time);
        assertEquals(0, out.is_lose_out);
        assertEquals(-3, out.against_type);
        assertEquals(in.toString(), out.toString());
        // the string charset is honoured: read as UTF-8, the GBK bytes give another nick
        assertNotEquals("玩家", decode(new SElpIfcPlayAgainstItem(), data, "UTF-8").first_player.nick);
    }

    @Test
    public void missingOptionalTagsGiveDefaultsAndUnknownTagsAreSkipped() {
        JceOutputStream os = new JceOutputStream();
        // Tags go out as 40, 7, 4, not ascending; tag 40 is unknown to the struct and is expected
        // to be skipped while 7 and 4 are still found.
        os.write(new SNickItem(9), 40);
        os.write(-2, 7);
        os.write("room", 4);
        SElpIfcPlayAgainstItem out = decode(new SElpIfcPlayAgainstItem(), os.toByteArray(), "UTF-8");

        assertEquals(-2, out.against_type);
        assertEquals("room", out.chat_room_id);
        // Fields with no tag in the data keep the asserted defaults, such as is_lose_out 1 and
        // race_time 0.
        assertEquals(1, out.is_lose_out);
        assertEquals(0L, out.race_time);
        assertNull(out.first_player);
        assertNull(out.game_result_list);
    }

    @Test(expected = RuntimeException.class)
    public void missingRequiredTagIsAnError() {
        JceOutputStream os = new JceOutputStream();
        // Only tag 1 is written, and decoding an SNickItem from it is expected to throw for a
        // required tag it lacks.
        os.write(5L, 1);
        decode(new SNickItem(), os.toByteArray(), "UTF-8");
    }
}
