/*
 * Single-method contract converting a caught Exception into a ServiceResult value.
 */
package app.result;

public interface ExceptionMapper {
    ServiceResult map(Exception exception);
}
