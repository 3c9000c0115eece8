package image.loader
