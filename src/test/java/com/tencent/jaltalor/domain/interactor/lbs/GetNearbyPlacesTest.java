/*
 * Runs one nearby-places answer through the static conversion at several zoom levels, checking how
 * the zoom, compared with the server's level ends, picks each region's map type, and that clearing
 * the region flag gives a single placeholder.
 */
package com.tencent.jaltalor.domain.interactor.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SGetEsportsPlaceRadiusRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SRegionPlaceInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SSportLocationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's answer as the matches the nearby map draws: regions with their counts, the map type by
 * the zoom against the server's level ends, and a placeholder for an empty answer.
 */
@RunWith(RobolectricTestRunner.class)
public class GetNearbyPlacesTest {

    @Test
    public void regionsTakeTheMapTypeOfTheZoomAndAnEmptyAnswerIsAPlaceholder() {
        SGetEsportsPlaceRadiusRsp rsp = new SGetEsportsPlaceRadiusRsp();
        rsp.is_region = 1;
        // The level ends come as strings but are read as numbers: the city end 10 becomes
        // countyZoom and the minimum 4 becomes minZoom.
        rsp.min_zoom_level = "4";
        rsp.province_level_end = "7";
        rsp.city_level_end = "10";
        rsp.district_level_end = "13";
        SSportLocationItem where = new SSportLocationItem();
        where.latitude = "22.5";
        where.longitude = "113.9";
        where.name = "Nanshan";
        rsp.region_list = new ArrayList<>();
        rsp.region_list.add(new SRegionPlaceInfo(12, where));

        // Zoom 8 is past the province end 7 but not the city end 10, so the type is 2.
        List<LbsMatch> city = GetNearbyPlaces.toMatches(rsp, 8f);
        assertEquals(1, city.size());
        assertTrue(city.get(0).isRegion());
        assertEquals(12, city.get(0).count);
        assertEquals(2, city.get(0).mapType);
        assertEquals(22.5, city.get(0).location.latitude, 1e-6);
        assertEquals(10f, city.get(0).zoomConfig.countyZoom, 0f);
        assertEquals(4f, city.get(0).zoomConfig.minZoom, 0f);
        // Zoom 5 is under the province end 7 (type 1); zoom 11 is past the city end 10 (type 3).
        assertEquals(1, GetNearbyPlaces.toMatches(rsp, 5f).get(0).mapType);
        assertEquals(3, GetNearbyPlaces.toMatches(rsp, 11f).get(0).mapType);

        // The region list is kept; with the flag cleared, zoom 14 yields one placeholder of type
        // 0.
        rsp.is_region = 0;
        List<LbsMatch> none = GetNearbyPlaces.toMatches(rsp, 14f);
        assertEquals(1, none.size());
        assertTrue(none.get(0).placeholder);
        assertEquals(0, none.get(0).mapType);
    }
}
