package di2;

import data.repository.PaintingRepositoryImpl;

import repository.PaintingRepository;

/**
 * Exposes the implementation only through the PaintingRepository interface.
 */
public final class RepositoryHolder{
    public final PaintingRepository repository;

    public RepositoryHolder(PaintingRepositoryImpl paintingRepositoryImpl) {
        this.repository = paintingRepositoryImpl;
    }
}
