/*
 * Contract for a store of Painting records keyed by a String id. observeChanges streams
 * PaintingIdChange events and observeAll streams the whole list. Every other method is a Kotlin
 * suspend function as seen from Java: it takes a trailing Continuation and returns Object, which
 * may be the suspension marker rather than the result. Methods that touch one record take the id
 * first, then the new value, date or name where there is one.
 */
package domain;

import app.model.Painting;
import app.model.PaintingIdChange;

import kotlin.Unit;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ItemRepository {
    Flow<PaintingIdChange> observeChanges();

    Flow<List<Painting>> observeAll();

    Object loadAll(Continuation<? super List<Painting>> continuation);

    Object snapshot(Continuation<? super List<Painting>> continuation);

    Object saveAll(List<Painting> paintings, Continuation<? super Unit> continuation);

    Object insert(Painting painting, Continuation<? super Unit> continuation);

    Object update(String id, String value, Continuation<? super Unit> continuation);

    Object updateDate(String id, Date date, Continuation<? super Unit> continuation);

    Object delete(String id, Continuation<? super Unit> continuation);

    Object remove(String id, Continuation<? super Unit> continuation);

    Object rename(String id, String name, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);

    Object setPaintingAsSynced(String id, Continuation<? super Unit> continuation);
}
