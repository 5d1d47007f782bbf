package domain;

import fd.p_2;

import java.util.List;

import kotlinx.coroutines.flow.y0_2;

/**
 * send takes a raw List, so element types are not checked here.
 */
public interface SessionManager {

    p_2 send(List list);

    p_2 reset();

    y0_2 observeEvents();
}
