package domain;

import app.model.Painting;

import fd.p_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jd.d_2;

import kotlinx.coroutines.flow.o0_2;

/**
 * Storage of Painting items. Most operations address a single painting by its String id, and
 * loadAll yields the whole List of Painting.
 */
public interface ItemRepository {
    o0_2 observeChanges();

    o0_2 observeAll();

    Object loadAll(d_2<? super List<Painting>> continuation);

    Serializable snapshot(d_2 continuation);

    Object saveAll(ArrayList paintings, d_2 continuation);

    Object insert(Painting painting, d_2<? super p_2> continuation);

    Object update(String id, String value, d_2<? super p_2> continuation);

    Object updateDate(String id, Date date, d_2<? super p_2> continuation);

    Object delete(String id, d_2<? super p_2> continuation);

    Object remove(String id, d_2<? super p_2> continuation);

    Object rename(String id, String name, d_2<? super p_2> continuation);

    Object clear(d_2<? super p_2> continuation);
}
