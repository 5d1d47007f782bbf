/*
 * Shared HTTP status ranges held as static yd.f_2 constants.
 */
package app.http;

import yd.f_2;

public final class HttpStatusRanges {

    // status codes 400 to 499
    public static final f_2 CLIENT_ERRORS = new f_2(400, 499);
}
