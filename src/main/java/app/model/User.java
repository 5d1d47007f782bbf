/*
 * Immutable user profile with a name, an email, an optional student flag and a unit of measure.
 * The bit-mask constructor fills defaults and always sets CM, and the no-argument constructor asks
 * it for every default. withUnitOfMeasure returns a copy with only the unit changed, and equals,
 * hashCode and toString cover all four fields.
 */
package app.model;

import sd.i_2;

public final class User {

    public final String name;

    public final String email;

    public final Boolean isStudent;

    public final UnitOfMeasure unitOfMeasure;

    /**
     * 15 sets bits 1, 2 and 4, plus 8, which is never tested. So all three arguments are replaced:
     * name and email by the default string, and isStudent by null.
     */
    public User() {
        this(null, null, null, 15);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public User(String name, String email, Boolean isStudent, int defaults) {
        // Bits 1, 2 and 4 map to name, email and isStudent; the unit, never passed here, is CM.
        this((defaults & 1) != 0 ? "" : name, (defaults & 2) != 0 ? "" : email, (defaults & 4) != 0 ? null : isStudent, UnitOfMeasure.CM);
    }

    /**
     * isStudent is the one field not passed to i_2.f, which fits the null default above.
     */
    public User(String name, String email, Boolean bool, UnitOfMeasure unitOfMeasure) {
        i_2.f(name, "name");
        i_2.f(email, "email");
        i_2.f(unitOfMeasure, "unitOfMeasure");
        this.name = name;
        this.email = email;
        this.isStudent = bool;
        this.unitOfMeasure = unitOfMeasure;
    }

    /**
     * user is read directly, so passing null throws a NullPointerException.
     */
    public static User withUnitOfMeasure(User user, UnitOfMeasure unitOfMeasure) {
        String name = user.name;
        String email = user.email;
        Boolean isStudent = user.isStudent;

        i_2.f(name, "name");
        i_2.f(email, "email");
        i_2.f(unitOfMeasure, "unitOfMeasure");
        return new User(name, email, isStudent, unitOfMeasure);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof User)) return false;

        User user = (User) other;

        if (!i_2.a(this.name, user.name)) return false;
        if (!i_2.a(this.email, user.email)) return false;
        if (!i_2.a(this.isStudent, user.isStudent)) return false;
        if (this.unitOfMeasure != user.unitOfMeasure) return false;

        return true;
    }

    /**
     * isStudent is the only field hashed behind a null guard, contributing 0 when absent.
     */
    public int hashCode() {
        int result = this.name.hashCode();
        result = 31 * result + this.email.hashCode();
        result = 31 * result + (this.isStudent == null ? 0 : this.isStudent.hashCode());
        result = 31 * result + this.unitOfMeasure.hashCode();
        return result;
    }

    public String toString() {
        return "User(" +
                "name=" + this.name + ", " +
                "email=" + this.email + ", " +
                "isStudent=" + this.isStudent + ", " +
                "unitOfMeasure=" + this.unitOfMeasure +
                ")";
    }
}
