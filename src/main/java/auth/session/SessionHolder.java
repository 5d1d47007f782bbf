/*
 * Keeps the SketchRepositoryImpl given at construction in one final field typed as
 * SketchRepository.
 */
package auth.session;

import data.repository.SketchRepositoryImpl;

import domain.SketchRepository;

public final class SessionHolder {
    public final SketchRepository session;

    public SessionHolder(SketchRepositoryImpl sketchRepositoryImpl) {
        this.session = sketchRepositoryImpl;
    }
}
