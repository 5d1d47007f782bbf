/*
 * Exposes lists of Sketch as a MutableStateFlow, with a send that takes a raw List and a reset
 * that takes no arguments.
 */
package domain;

import kotlin.Unit;

import app.model.Sketch;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface SessionManager {

    Unit send(List list);

    Unit reset();

    MutableStateFlow<List<Sketch>> observeEvents();
}
