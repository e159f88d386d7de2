if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
