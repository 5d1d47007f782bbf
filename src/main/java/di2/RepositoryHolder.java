/*
 * Wraps a PaintingRepositoryImpl and exposes it only as the PaintingRepository interface, through
 * one final field.
 */
package di2;

import data.repository.PaintingRepositoryImpl;

import domain.PaintingRepository;

public final class RepositoryHolder{
    public final PaintingRepository repository;

    public RepositoryHolder(PaintingRepositoryImpl paintingRepositoryImpl) {
        this.repository = paintingRepositoryImpl;
    }
}
