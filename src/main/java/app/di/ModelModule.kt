package app.di

/**
 * The module of the user-session graph, handed to UserComponent.Factory for each session.
 */
class ModelModule
